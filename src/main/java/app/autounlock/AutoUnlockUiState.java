/*
 * Immutable value for the auto-unlock screen: loading and connection flags, device type and model,
 * permissions, toggle and notification flags, location settings, a pending toast text and a
 * starting map position. Changes are made by building a new instance through copy$default, whose
 * bit mask picks which fields keep their old values. The collectors swap these instances into a
 * state flow with compare-and-set. equals, hashCode and toString all cover the same fifteen fields
 * in constructor order, so two snapshots with identical values compare equal.
 */
package app.autounlock;

import app.location.LocationProvider;
import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.internal.Intrinsics;

public final class AutoUnlockUiState {
    /**
     * deviceModel, lockPermission, toastMessage and initLocation are never null, because the main
     * constructor checks each of them.
     */
    public final String deviceModel;
    public final int deviceType;
    public final boolean isAutoUnlockChecked;
    public final boolean isAutoUnlockClickable;
    public final boolean isAutoUnlockOn;
    public final boolean isConnected;
    public final boolean isEnterNotify;
    public final boolean isExitNotify;
    public final boolean isLoading;
    public final boolean isLocationEnabled;
    public final String lockPermission;
    public final boolean phonePermission;
    public final boolean shouldShowLocationEnableDialog;
    public final String toastMessage;
    public final LatLng initLocation;

    /**
     * Same as the int constructor; both produce the default snapshot.
     */
    public AutoUnlockUiState() {
        this(0);
    }

    /**
     * The int argument is never read, so every value gives the same defaults: not loading,
     * connected, deviceType 1, lockPermission A, no phone permission, auto-unlock unchecked but
     * clickable, empty toast, auto-unlock off, no enter or exit notify, location disabled, no
     * dialog, empty device model and a new LatLng.
     */
    public AutoUnlockUiState(int i) {
        // LocationProvider.defaultLocation() is read once for latitude and once for longitude each
        // time this runs.
        this(false, true, 1, "A", false, false, true, "", false, false, false, false, false, "", new LatLng(LocationProvider.defaultLocation().latitude, LocationProvider.defaultLocation().longitude));
    }

    /**
     * The four reference parameters are null-checked before any field is set, so a null throws and
     * no object is built. The primitives are stored unchecked, so deviceType accepts any int.
     */
    public AutoUnlockUiState(boolean isLoading, boolean isConnected, int deviceType, String lockPermission, boolean phonePermission, boolean isAutoUnLockChecked, boolean isAutoUnLockClickable, String toastMessage, boolean isAutoUnlockOn, boolean isEnterNotify, boolean isExitNotify, boolean isLocationEnabled, boolean shouldShowLocationEnableDialog, String deviceModel, LatLng initLocation) {
        Intrinsics.checkNotNullParameter(lockPermission, "lockPermission");
        Intrinsics.checkNotNullParameter(toastMessage, "toastMessage");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(initLocation, "initLocation");
        this.isLoading = isLoading;
        this.isConnected = isConnected;
        this.deviceType = deviceType;
        this.lockPermission = lockPermission;
        this.phonePermission = phonePermission;
        this.isAutoUnlockChecked = isAutoUnLockChecked;
        this.isAutoUnlockClickable = isAutoUnLockClickable;
        this.toastMessage = toastMessage;
        this.isAutoUnlockOn = isAutoUnlockOn;
        this.isEnterNotify = isEnterNotify;
        this.isExitNotify = isExitNotify;
        this.isLocationEnabled = isLocationEnabled;
        this.shouldShowLocationEnableDialog = shouldShowLocationEnableDialog;
        this.deviceModel = deviceModel;
        this.initLocation = initLocation;
    }

    /**
     * Copies {@code state}; a set bit in {@code mask} keeps the old value of that field.
     * isConnected and isAutoUnLockChecked have no parameter and become false unless kept.
     */
    public static AutoUnlockUiState copy$default(AutoUnlockUiState state, boolean isLoading, int deviceType, String lockPermission, boolean phonePermission, boolean isAutoUnLockClickable, String toastMessage, boolean isAutoUnlockOn, boolean isEnterNotify, boolean isExitNotify, boolean isLocationEnabled, boolean shouldShowLocationEnableDialog, String deviceModel, LatLng initLocation, int mask) {
        // Example: mask 0 builds the state purely from the arguments plus these two falses, while
        // mask 32767 (bits 1 through 16384) keeps all fifteen old values and so gives a copy equal
        // to state.
        boolean isConnected = false;
        boolean isAutoUnLockChecked = false;
        // Each test reads one bit: 1 isLoading, 2 isConnected, 4 deviceType, 8 lockPermission, 16
        // phonePermission, 32 isAutoUnLockChecked, 64 isAutoUnLockClickable, 128 toastMessage, 256
        // isAutoUnlockOn, 512 isEnterNotify, 1024 isExitNotify, 2048 isLocationEnabled, 4096
        // shouldShowLocationEnableDialog, 8192 deviceModel, 16384 initLocation. Higher bits are
        // ignored.
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 2) != 0) {
            isConnected = state.isConnected;
        }
        if ((mask & 4) != 0) {
            deviceType = state.deviceType;
        }
        if ((mask & 8) != 0) {
            lockPermission = state.lockPermission;
        }
        if ((mask & 16) != 0) {
            phonePermission = state.phonePermission;
        }
        if ((mask & 32) != 0) {
            isAutoUnLockChecked = state.isAutoUnlockChecked;
        }
        if ((mask & 64) != 0) {
            isAutoUnLockClickable = state.isAutoUnlockClickable;
        }
        if ((mask & 128) != 0) {
            toastMessage = state.toastMessage;
        }
        if ((mask & 256) != 0) {
            isAutoUnlockOn = state.isAutoUnlockOn;
        }
        if ((mask & 512) != 0) {
            isEnterNotify = state.isEnterNotify;
        }
        if ((mask & 1024) != 0) {
            isExitNotify = state.isExitNotify;
        }
        if ((mask & 2048) != 0) {
            isLocationEnabled = state.isLocationEnabled;
        }
        if ((mask & 4096) != 0) {
            shouldShowLocationEnableDialog = state.shouldShowLocationEnableDialog;
        }
        if ((mask & 8192) != 0) {
            deviceModel = state.deviceModel;
        }
        if ((mask & 16384) != 0) {
            initLocation = state.initLocation;
        }
        // The null checks run after masking. A null argument is therefore allowed wherever its bit
        // is set, because the old non-null value replaces it. A null that reaches here with its
        // bit clear throws before any object is built.
        Intrinsics.checkNotNullParameter(lockPermission, "lockPermission");
        Intrinsics.checkNotNullParameter(toastMessage, "toastMessage");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(initLocation, "initLocation");
        // Arguments go to the constructor in its own order, which differs from this method's
        // parameter order: isConnected sits second and isAutoUnLockChecked sixth.
        return new AutoUnlockUiState(isLoading, isConnected, deviceType, lockPermission, phonePermission, isAutoUnLockChecked, isAutoUnLockClickable, toastMessage, isAutoUnlockOn, isEnterNotify, isExitNotify, isLocationEnabled, shouldShowLocationEnableDialog, deviceModel, initLocation);
    }

    @Override
    public boolean equals(Object other) {
        // Compares all fifteen fields in constructor order and returns false at the first
        // difference; Intrinsics.areEqual handles the strings and the LatLng.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass instance can be
        // equal.
        if (!(other instanceof AutoUnlockUiState)) {
            return false;
        }
        AutoUnlockUiState autoUnlockUiState = (AutoUnlockUiState) other;
        if (this.isLoading != autoUnlockUiState.isLoading) {
            return false;
        }
        if (this.isConnected != autoUnlockUiState.isConnected) {
            return false;
        }
        if (this.deviceType != autoUnlockUiState.deviceType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lockPermission, autoUnlockUiState.lockPermission)) {
            return false;
        }
        if (this.phonePermission != autoUnlockUiState.phonePermission) {
            return false;
        }
        if (this.isAutoUnlockChecked != autoUnlockUiState.isAutoUnlockChecked) {
            return false;
        }
        if (this.isAutoUnlockClickable != autoUnlockUiState.isAutoUnlockClickable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toastMessage, autoUnlockUiState.toastMessage)) {
            return false;
        }
        if (this.isAutoUnlockOn != autoUnlockUiState.isAutoUnlockOn) {
            return false;
        }
        if (this.isEnterNotify != autoUnlockUiState.isEnterNotify) {
            return false;
        }
        if (this.isExitNotify != autoUnlockUiState.isExitNotify) {
            return false;
        }
        if (this.isLocationEnabled != autoUnlockUiState.isLocationEnabled) {
            return false;
        }
        if (this.shouldShowLocationEnableDialog != autoUnlockUiState.shouldShowLocationEnableDialog) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceModel, autoUnlockUiState.deviceModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initLocation, autoUnlockUiState.initLocation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fifteen fields as equals with multiplier 31, each boolean counting as 1
        // or 0, so equal states hash equally. For example, isLoading true and isConnected true
        // give 1*31+1 = 32 after two steps. Overflow wraps around.
        int result = this.isLoading ? 1 : 0;
        result = result * 31 + (this.isConnected ? 1 : 0);
        result = result * 31 + Integer.hashCode(this.deviceType);
        // hashCode is called directly on the strings and the LatLng; the constructor's null checks
        // keep these calls from throwing.
        result = result * 31 + this.lockPermission.hashCode();
        result = result * 31 + (this.phonePermission ? 1 : 0);
        result = result * 31 + (this.isAutoUnlockChecked ? 1 : 0);
        result = result * 31 + (this.isAutoUnlockClickable ? 1 : 0);
        result = result * 31 + this.toastMessage.hashCode();
        result = result * 31 + (this.isAutoUnlockOn ? 1 : 0);
        result = result * 31 + (this.isEnterNotify ? 1 : 0);
        result = result * 31 + (this.isExitNotify ? 1 : 0);
        result = result * 31 + (this.isLocationEnabled ? 1 : 0);
        result = result * 31 + (this.shouldShowLocationEnableDialog ? 1 : 0);
        result = result * 31 + this.deviceModel.hashCode();
        result = result * 31 + this.initLocation.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in constructor order. The checked and clickable labels use the
        // constructor's parameter spelling rather than the field names.
        return "AutoUnlockUiState(isLoading=" + this.isLoading + ", isConnected=" + this.isConnected + ", deviceType=" + this.deviceType + ", lockPermission=" + this.lockPermission + ", phonePermission=" + this.phonePermission + ", isAutoUnLockChecked=" + this.isAutoUnlockChecked + ", isAutoUnLockClickable=" + this.isAutoUnlockClickable + ", toastMessage=" + this.toastMessage + ", isAutoUnlockOn=" + this.isAutoUnlockOn + ", isEnterNotify=" + this.isEnterNotify + ", isExitNotify=" + this.isExitNotify + ", isLocationEnabled=" + this.isLocationEnabled + ", shouldShowLocationEnableDialog=" + this.shouldShowLocationEnableDialog + ", deviceModel=" + this.deviceModel + ", initLocation=" + this.initLocation + ")";
    }

    // Callers reach the same masked copy under the name copy as well.
    public static AutoUnlockUiState copy(AutoUnlockUiState state, boolean isLoading, int deviceType, String lockPermission, boolean phonePermission, boolean isAutoUnLockClickable, String toastMessage, boolean isAutoUnlockOn, boolean isEnterNotify, boolean isExitNotify, boolean isLocationEnabled, boolean shouldShowLocationEnableDialog, String deviceModel, LatLng initLocation, int mask) {
        // Every argument is passed through unchanged, so masks mean exactly the same here.
        return copy$default(state, isLoading, deviceType, lockPermission, phonePermission, isAutoUnLockClickable, toastMessage, isAutoUnlockOn, isEnterNotify, isExitNotify, isLocationEnabled, shouldShowLocationEnableDialog, deviceModel, initLocation, mask);
    }
}
