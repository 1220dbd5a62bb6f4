/*
 * Immutable snapshot of the Wi-Fi connection screen: the password, three texts, and flags for
 * progress, loading, the disconnect and connect-fail displays, and a Wi-Fi change. Fields are
 * never mutated. Updates go through copy, where each bit of a mask decides whether a field keeps
 * its current value or takes the matching argument, so a caller can change one field inside a
 * compare-and-set loop on a state flow. equals and hashCode cover all nine fields, so two
 * snapshots with the same contents compare equal.
 */
package app.connectwifi;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectWifiUiState {

    public final boolean changeWifi;
    public final String errorMessage;
    public final boolean isLoading;
    public final boolean isProgress;
    public final String message;
    public final String password;
    public final String progressMessage;
    public final boolean showConnectFail;
    public final boolean showDisconnect;

    /**
     * Delegates to the int constructor, which gives empty strings, a "Connect to wifi..." progress
     * message and all flags false.
     */
    public ConnectWifiUiState() {
        this(0);
    }

    /**
     * The int is ignored; every field gets the default values listed in the call.
     */
    public ConnectWifiUiState(int unused) {
        this("", "", "", false, false, "Connect to wifi...", false, false, false);
    }

    /**
     * The four strings are checked for null and fail at once with an exception naming the
     * parameter; booleans need no check.
     */
    public ConnectWifiUiState(String password, String errorMessage, String message, boolean isProgress, boolean isLoading, String progressMessage, boolean showDisconnect, boolean showConnectFail, boolean changeWifi) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(progressMessage, "progressMessage");
        this.password = password;
        this.errorMessage = errorMessage;
        this.message = message;
        this.isProgress = isProgress;
        this.isLoading = isLoading;
        this.progressMessage = progressMessage;
        this.showDisconnect = showDisconnect;
        this.showConnectFail = showConnectFail;
        this.changeWifi = changeWifi;
    }

    /**
     * Mask bits, from low to high, are password 1, errorMessage 2, message 4, isProgress 8,
     * isLoading 16, progressMessage 32, showDisconnect 64, showConnectFail 128, changeWifi 256. A
     * set bit keeps the field from state, and a clear bit takes the argument. For example, 447 =
     * 511 − 64 replaces only showDisconnect. With mask 0 every argument is used, so any null
     * string argument fails.
     */
    public static ConnectWifiUiState copy(ConnectWifiUiState state, String password, String errorMessage, String message, boolean isProgress, boolean isLoading, String progressMessage, boolean showDisconnect, boolean showConnectFail, boolean changeWifi, int mask) {
        String newPassword = (mask & 1) != 0 ? state.password : password;
        String newErrorMessage = (mask & 2) != 0 ? state.errorMessage : errorMessage;
        String newMessage = (mask & 4) != 0 ? state.message : message;
        boolean newIsProgress = (mask & 8) != 0 ? state.isProgress : isProgress;
        boolean newIsLoading = (mask & 16) != 0 ? state.isLoading : isLoading;
        String newProgressMessage = (mask & 32) != 0 ? state.progressMessage : progressMessage;
        boolean newShowDisconnect = (mask & 64) != 0 ? state.showDisconnect : showDisconnect;
        boolean newShowConnectFail = (mask & 128) != 0 ? state.showConnectFail : showConnectFail;
        boolean newChangeWifi = (mask & 256) != 0 ? state.changeWifi : changeWifi;
        state.getClass();
        // A null string is only rejected when its mask bit is clear; a null argument whose bit is
        // set is ignored because state's value is used instead.
        Intrinsics.checkNotNullParameter(newPassword, "password");
        Intrinsics.checkNotNullParameter(newErrorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(newMessage, "message");
        Intrinsics.checkNotNullParameter(newProgressMessage, "progressMessage");
        return new ConnectWifiUiState(newPassword, newErrorMessage, newMessage, newIsProgress, newIsLoading, newProgressMessage, newShowDisconnect, newShowConnectFail, newChangeWifi);
    }

    /**
     * Equal only to another ConnectWifiUiState whose nine fields all match, with strings compared
     * by content.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectWifiUiState)) {
            return false;
        }
        ConnectWifiUiState connectWifiUiState = (ConnectWifiUiState) other;
        return Intrinsics.areEqual(this.password, connectWifiUiState.password) && Intrinsics.areEqual(this.errorMessage, connectWifiUiState.errorMessage) && Intrinsics.areEqual(this.message, connectWifiUiState.message) && this.isProgress == connectWifiUiState.isProgress && this.isLoading == connectWifiUiState.isLoading && Intrinsics.areEqual(this.progressMessage, connectWifiUiState.progressMessage) && this.showDisconnect == connectWifiUiState.showDisconnect && this.showConnectFail == connectWifiUiState.showConnectFail && this.changeWifi == connectWifiUiState.changeWifi;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting each boolean as 1 or 0;
     * int overflow wraps, and the result stays consistent with equals.
     */
    public final int hashCode() {
        int result = this.password.hashCode() * 31;
        result = (result + this.errorMessage.hashCode()) * 31;
        result = (result + this.message.hashCode()) * 31;
        result = (result + (this.isProgress ? 1 : 0)) * 31;
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        result = (result + this.progressMessage.hashCode()) * 31;
        result = (result + (this.showDisconnect ? 1 : 0)) * 31;
        result = (result + (this.showConnectFail ? 1 : 0)) * 31;
        return result + (this.changeWifi ? 1 : 0);
    }

    /**
     * Lists every field in declaration order as name=value pairs.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConnectWifiUiState(password=");
        sb.append(this.password);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", isProgress=");
        sb.append(this.isProgress);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", progressMessage=");
        sb.append(this.progressMessage);
        sb.append(", showDisconnect=");
        sb.append(this.showDisconnect);
        sb.append(", showConnectFail=");
        sb.append(this.showConnectFail);
        sb.append(", changeWifi=");
        sb.append(this.changeWifi);
        sb.append(")");
        return sb.toString();
    }

    // Callers reach the same masked copy under the name copy$default as well.
    public static ConnectWifiUiState copy$default(ConnectWifiUiState state, String password, String errorMessage, String message, boolean isProgress, boolean isLoading, String progressMessage, boolean showDisconnect, boolean showConnectFail, boolean changeWifi, int mask) {
        // Forwards all arguments unchanged, so both names give the same result for the same mask.
        return copy(state, password, errorMessage, message, isProgress, isLoading, progressMessage, showDisconnect, showConnectFail, changeWifi, mask);
    }
}
