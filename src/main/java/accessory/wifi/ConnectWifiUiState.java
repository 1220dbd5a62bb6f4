/*
 * Immutable snapshot of the connect-to-wifi screen state, made of four strings and five flags. It
 * is built either from the all-default constructor or from the full constructor, which rejects
 * null strings before storing any field. Updates never change an instance: copy$default, also
 * reachable as copy, builds a new one from an old one plus a bit mask, and coroutine bodies such
 * as ProvisionRequestCoroutine swap the result into a MutableStateFlow. equals and hashCode cover
 * the same nine fields, so two snapshots with equal fields compare equal and hash alike, and a
 * state flow can treat them as the same value.
 */
package accessory.wifi;

import app.ble.endpoint.ParameterChecks;

import hashing.HashCombiner;

import qh.Intrinsics;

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

    public ConnectWifiUiState() {
        // Any int gives the same defaults, because the one-int constructor ignores its argument.
        this(0);
    }

    public ConnectWifiUiState(int i10) {
        // Defaults are an empty password, error and message, every flag false, and "Connect to
        // wifi..." as the progress text.
        this("", "", "", false, false, "Connect to wifi...", false, false, false);
    }

    public ConnectWifiUiState(String str, String str2, String str3, boolean z10, boolean z11, String str4, boolean z12, boolean z13, boolean z14) {
        // The parameter order is password, errorMessage, message, isProgress, isLoading,
        // progressMessage, showDisconnect, showConnectFail, changeWifi. All four strings are
        // checked for null before any field is set.
        ParameterChecks.checkParameters(str, "password", str2, "errorMessage", str3, "message", str4, "progressMessage");
        this.password = str;
        this.errorMessage = str2;
        this.message = str3;
        this.isProgress = z10;
        this.isLoading = z11;
        this.progressMessage = str4;
        this.showDisconnect = z12;
        this.showConnectFail = z13;
        this.changeWifi = z14;
    }

    // Each set bit of i10 keeps the current value of the matching field.
    public static ConnectWifiUiState copy$default(ConnectWifiUiState connectWifiUiState, String str, String str2, String str3, boolean z10, boolean z11, String str4, boolean z12, boolean z13, boolean z14, int i10) {
        // The bits are 1 password, 2 errorMessage, 4 message, 8 isProgress, 16 isLoading, 32
        // progressMessage, 64 showDisconnect, 128 showConnectFail and 256 changeWifi. For example,
        // mask 495 clears only bit 16, so only isLoading takes the passed value.
        String password = (i10 & 1) != 0 ? connectWifiUiState.password : str;
        String errorMessage = (i10 & 2) != 0 ? connectWifiUiState.errorMessage : str2;
        String message = (i10 & 4) != 0 ? connectWifiUiState.message : str3;
        boolean isProgress = (i10 & 8) != 0 ? connectWifiUiState.isProgress : z10;
        boolean isLoading = (i10 & 16) != 0 ? connectWifiUiState.isLoading : z11;
        String progressMessage = (i10 & 32) != 0 ? connectWifiUiState.progressMessage : str4;
        boolean showDisconnect = (i10 & 64) != 0 ? connectWifiUiState.showDisconnect : z12;
        boolean showConnectFail = (i10 & 128) != 0 ? connectWifiUiState.showConnectFail : z13;
        boolean changeWifi = (i10 & 256) != 0 ? connectWifiUiState.changeWifi : z14;
        // A string taken from an argument whose bit is clear must be non-null, or this check
        // rejects it before construction.
        Intrinsics.g(password, "password");
        Intrinsics.g(errorMessage, "errorMessage");
        Intrinsics.g(message, "message");
        Intrinsics.g(progressMessage, "progressMessage");
        return new ConnectWifiUiState(password, errorMessage, message, isProgress, isLoading, progressMessage, showDisconnect, showConnectFail, changeWifi);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectWifiUiState)) {
            return false;
        }
        ConnectWifiUiState connectWifiUiState = (ConnectWifiUiState) other;
        return Intrinsics.b(this.password, connectWifiUiState.password) && Intrinsics.b(this.errorMessage, connectWifiUiState.errorMessage) && Intrinsics.b(this.message, connectWifiUiState.message) && this.isProgress == connectWifiUiState.isProgress && this.isLoading == connectWifiUiState.isLoading && Intrinsics.b(this.progressMessage, connectWifiUiState.progressMessage) && this.showDisconnect == connectWifiUiState.showDisconnect && this.showConnectFail == connectWifiUiState.showConnectFail && this.changeWifi == connectWifiUiState.changeWifi;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order equals compares them, multiplying by 31 after each step
        // and counting booleans as 1 or 0, so equal states always give equal hashes.
        int result = this.password.hashCode() * 31;
        result = HashCombiner.combine(this.errorMessage, result, 31);
        result = HashCombiner.combine(this.message, result, 31);
        result = (result + (this.isProgress ? 1 : 0)) * 31;
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        result = HashCombiner.combine(this.progressMessage, result, 31);
        result = (result + (this.showDisconnect ? 1 : 0)) * 31;
        result = (result + (this.showConnectFail ? 1 : 0)) * 31;
        return result + (this.changeWifi ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ConnectWifiUiState(password=" + this.password + ", errorMessage=" + this.errorMessage + ", message=" + this.message + ", isProgress=" + this.isProgress + ", isLoading=" + this.isLoading + ", progressMessage=" + this.progressMessage + ", showDisconnect=" + this.showDisconnect + ", showConnectFail=" + this.showConnectFail + ", changeWifi=" + this.changeWifi + ")";
    }

    // Callers reach the same masked copy under the name copy as well.
    public static ConnectWifiUiState copy(ConnectWifiUiState connectWifiUiState, String str, String str2, String str3, boolean z10, boolean z11, String str4, boolean z12, boolean z13, boolean z14, int i10) {
        return copy$default(connectWifiUiState, str, str2, str3, z10, z11, str4, z12, z13, z14, i10);
    }
}
