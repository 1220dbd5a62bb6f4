/*
 * Immutable snapshot of the Wi-Fi settings screen: dialog flags, loading and connection flags,
 * device details such as model, type, thing name and battery, the device pending unbind and the
 * last registry response. Nothing changes it in place. Callers build a new instance with copy,
 * whose bit mask picks which of the 19 fields to keep, and publish it, as the collectors in this
 * package do with compareAndSet on the view model's mutableUiState. equals, hashCode and toString
 * cover all 19 fields.
 */
package app.settings.wifi;

import app.accessory.Device;

import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse;
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel;

import qh.k_2;

public final class SettingsUiState {
    public final String battery;
    public final int deviceType;
    public final boolean isAutoLockEditClicked;
    public final boolean isConnected;
    public final boolean isLoading;
    public final String lockPermission;
    /**
     * The only reference field not passed to k_2.g in the constructor, so it may be null; hashCode
     * maps null to 0.
     */
    public final Device onUnbindDevice;
    public final RegistryGetResponse registryGetResponse;
    public final boolean showBindDialog;
    public final boolean showBindSetting;
    public final boolean showDeleteConfirmDialog;
    public final boolean showFactoryResetDialog;
    public final boolean showResetBoltConfirmDialog;
    public final boolean showUnbindSuccess;
    public final boolean showVacationModeRemind;
    public final boolean supportDirection;
    public final String thingName;
    public final String toastMessage;
    public final String deviceModel;

    /**
     * Delegates to the int constructor, so both give the same default state.
     */
    public SettingsUiState() {
        this(0);
    }

    /**
     * The int argument is ignored. Defaults: supportDirection and isConnected are true, deviceType
     * is 1, battery is "-1", onUnbindDevice is null, every other flag is false and the other
     * strings are empty. registryGetResponse comes from uistate.RegistryDefaults.
     */
    public SettingsUiState(int i) {
        this(false, false, false, false, true, false, true, "", "", "", 1, false, "", "-1", false, null, false, false, uistate.RegistryDefaults.bleRegistryGetResponse(null, uistate.RegistryDefaults.offRegistryModel(null)));
    }

    /**
     * Parameter order differs from both the field order and copy's order. copy calls this with all
     * 19 values in exactly this order, so reordering these parameters needs the same change there.
     */
    public SettingsUiState(boolean showDeleteConfirmDialog, boolean showFactoryResetDialog, boolean showResetBoltConfirmDialog, boolean showVacationModeRemind, boolean supportDirection, boolean isLoading, boolean isConnected, String toastMessage, String deviceModel, String lockPermission, int deviceType, boolean isAutoLockEditClicked, String thingName, String battery, boolean showBindDialog, Device onUnbindDevice, boolean showUnbindSuccess, boolean showBindSetting, RegistryGetResponse registryGetResponse) {
        k_2.g(toastMessage, "toastMessage");
        k_2.g(deviceModel, "deviceModel");
        k_2.g(lockPermission, "lockPermission");
        k_2.g(thingName, "thingName");
        k_2.g(battery, "battery");
        k_2.g(registryGetResponse, "registryGetResponse");
        this.showDeleteConfirmDialog = showDeleteConfirmDialog;
        this.showFactoryResetDialog = showFactoryResetDialog;
        this.showResetBoltConfirmDialog = showResetBoltConfirmDialog;
        this.showVacationModeRemind = showVacationModeRemind;
        this.supportDirection = supportDirection;
        this.isLoading = isLoading;
        this.isConnected = isConnected;
        this.toastMessage = toastMessage;
        this.deviceModel = deviceModel;
        this.lockPermission = lockPermission;
        this.deviceType = deviceType;
        this.isAutoLockEditClicked = isAutoLockEditClicked;
        this.thingName = thingName;
        this.battery = battery;
        this.showBindDialog = showBindDialog;
        this.onUnbindDevice = onUnbindDevice;
        this.showUnbindSuccess = showUnbindSuccess;
        this.showBindSetting = showBindSetting;
        this.registryGetResponse = registryGetResponse;
    }

    // Each set bit of mask keeps the matching value of settingsUiState instead of the argument.
    public static SettingsUiState copy(SettingsUiState settingsUiState, boolean showDeleteConfirmDialog, boolean showFactoryResetDialog, boolean isLoading, String toastMessage, String deviceModel, String lockPermission, int deviceType, String thingName, String battery, boolean showBindDialog, Device onUnbindDevice, boolean showUnbindSuccess, boolean showBindSetting, RegistryGetResponse registryGetResponse, int mask) {
        // Bit values follow constructor order: 1 showDeleteConfirmDialog, 2
        // showFactoryResetDialog, 4 showResetBoltConfirmDialog, 8 showVacationModeRemind, 16
        // supportDirection, 32 isLoading, 64 isConnected, 128 toastMessage, 256 deviceModel, 512
        // lockPermission, 1024 deviceType, 2048 isAutoLockEditClicked, 4096 thingName, 8192
        // battery, 16384 showBindDialog, 32768 onUnbindDevice, 65536 showUnbindSuccess, 131072
        // showBindSetting, 262144 registryGetResponse. 524287 keeps every field.
        if ((mask & 1) != 0) {
            showDeleteConfirmDialog = settingsUiState.showDeleteConfirmDialog;
        }
        if ((mask & 2) != 0) {
            showFactoryResetDialog = settingsUiState.showFactoryResetDialog;
        }
        // Five fields have no parameter: showResetBoltConfirmDialog, showVacationModeRemind,
        // supportDirection, isConnected and isAutoLockEditClicked. A clear bit resets one of them
        // to false rather than to an argument; e.g. mask 524223 (all bits but 64) gives
        // isConnected false and keeps everything else.
        boolean showResetBoltConfirmDialog = (mask & 4) != 0 ? settingsUiState.showResetBoltConfirmDialog : false;
        boolean showVacationModeRemind = (mask & 8) != 0 ? settingsUiState.showVacationModeRemind : false;
        boolean supportDirection = (mask & 16) != 0 ? settingsUiState.supportDirection : false;
        if ((mask & 32) != 0) {
            isLoading = settingsUiState.isLoading;
        }
        boolean isConnected = (mask & 64) != 0 ? settingsUiState.isConnected : false;
        if ((mask & 128) != 0) {
            toastMessage = settingsUiState.toastMessage;
        }
        if ((mask & 256) != 0) {
            deviceModel = settingsUiState.deviceModel;
        }
        if ((mask & 512) != 0) {
            lockPermission = settingsUiState.lockPermission;
        }
        if ((mask & 1024) != 0) {
            deviceType = settingsUiState.deviceType;
        }
        boolean isAutoLockEditClicked = (mask & 2048) != 0 ? settingsUiState.isAutoLockEditClicked : false;
        if ((mask & 4096) != 0) {
            thingName = settingsUiState.thingName;
        }
        if ((mask & 8192) != 0) {
            battery = settingsUiState.battery;
        }
        if ((mask & 16384) != 0) {
            showBindDialog = settingsUiState.showBindDialog;
        }
        if ((mask & 32768) != 0) {
            onUnbindDevice = settingsUiState.onUnbindDevice;
        }
        if ((mask & 65536) != 0) {
            showUnbindSuccess = settingsUiState.showUnbindSuccess;
        }
        if ((mask & 131072) != 0) {
            showBindSetting = settingsUiState.showBindSetting;
        }
        if ((mask & 262144) != 0) {
            registryGetResponse = settingsUiState.registryGetResponse;
        }
        // getClass throws NullPointerException for a null settingsUiState even when mask is 0 and
        // no field was read.
        settingsUiState.getClass();
        k_2.g(toastMessage, "toastMessage");
        k_2.g(deviceModel, "deviceModel");
        k_2.g(lockPermission, "lockPermission");
        k_2.g(thingName, "thingName");
        k_2.g(battery, "battery");
        k_2.g(registryGetResponse, "registryGetResponse");
        // Argument order must match the 19-parameter constructor; swapping two booleans or two
        // Strings would still compile and silently mix up fields.
        return new SettingsUiState(showDeleteConfirmDialog, showFactoryResetDialog, showResetBoltConfirmDialog, showVacationModeRemind, supportDirection, isLoading, isConnected, toastMessage, deviceModel, lockPermission, deviceType, isAutoLockEditClicked, thingName, battery, showBindDialog, onUnbindDevice, showUnbindSuccess, showBindSetting, registryGetResponse);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsUiState)) {
            return false;
        }
        SettingsUiState settingsUiState = (SettingsUiState) obj;
        // Compares all 19 fields: primitives with != and the rest with k_2.b. Any field that
        // hashCode reads must also be compared here, or two equal states could hash differently.
        if (this.showDeleteConfirmDialog != settingsUiState.showDeleteConfirmDialog || this.showFactoryResetDialog != settingsUiState.showFactoryResetDialog || this.showResetBoltConfirmDialog != settingsUiState.showResetBoltConfirmDialog || this.showVacationModeRemind != settingsUiState.showVacationModeRemind || this.supportDirection != settingsUiState.supportDirection || this.isLoading != settingsUiState.isLoading || this.isConnected != settingsUiState.isConnected || !k_2.b(this.toastMessage, settingsUiState.toastMessage) || !k_2.b(this.deviceModel, settingsUiState.deviceModel) || !k_2.b(this.lockPermission, settingsUiState.lockPermission) || this.deviceType != settingsUiState.deviceType || this.isAutoLockEditClicked != settingsUiState.isAutoLockEditClicked || !k_2.b(this.thingName, settingsUiState.thingName) || !k_2.b(this.battery, settingsUiState.battery) || this.showBindDialog != settingsUiState.showBindDialog || !k_2.b(this.onUnbindDevice, settingsUiState.onUnbindDevice) || this.showUnbindSuccess != settingsUiState.showUnbindSuccess || this.showBindSetting != settingsUiState.showBindSetting || !k_2.b(this.registryGetResponse, settingsUiState.registryGetResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in constructor order with multiplier 31, each boolean adding 1 or 0 before
        // the multiply; e.g. showDeleteConfirmDialog true alone starts result at 31.
        int result = (this.showDeleteConfirmDialog ? 1 : 0) * 31;
        result = (result + (this.showFactoryResetDialog ? 1 : 0)) * 31;
        result = (result + (this.showResetBoltConfirmDialog ? 1 : 0)) * 31;
        result = (result + (this.showVacationModeRemind ? 1 : 0)) * 31;
        result = (result + (this.supportDirection ? 1 : 0)) * 31;
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        result = (result + (this.isConnected ? 1 : 0)) * 31;
        result = b4.r_2.a(this.toastMessage, result, 31);
        result = b4.r_2.a(this.deviceModel, result, 31);
        result = b4.r_2.a(this.lockPermission, result, 31);
        result = n2.c_2.a(this.deviceType, result, 31);
        result = (result + (this.isAutoLockEditClicked ? 1 : 0)) * 31;
        result = b4.r_2.a(this.thingName, result, 31);
        result = b4.r_2.a(this.battery, result, 31);
        result = (result + (this.showBindDialog ? 1 : 0)) * 31;
        // A null onUnbindDevice contributes 0.
        result = (result + (this.onUnbindDevice == null ? 0 : this.onUnbindDevice.hashCode())) * 31;
        result = (result + (this.showUnbindSuccess ? 1 : 0)) * 31;
        result = (result + (this.showBindSetting ? 1 : 0)) * 31;
        // registryGetResponse is added last, with no further multiply by 31.
        return this.registryGetResponse.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints every field by name; a null onUnbindDevice prints as null.
        return "SettingsUiState(showDeleteConfirmDialog=" + this.showDeleteConfirmDialog + ", showFactoryResetDialog=" + this.showFactoryResetDialog + ", showResetBoltConfirmDialog=" + this.showResetBoltConfirmDialog + ", showVacationModeRemind=" + this.showVacationModeRemind + ", supportDirection=" + this.supportDirection + ", isLoading=" + this.isLoading + ", isConnected=" + this.isConnected + ", toastMessage=" + this.toastMessage + ", deviceModel=" + this.deviceModel + ", lockPermission=" + this.lockPermission + ", deviceType=" + this.deviceType + ", isAutoLockEditClicked=" + this.isAutoLockEditClicked + ", thingName=" + this.thingName + ", battery=" + this.battery + ", showBindDialog=" + this.showBindDialog + ", onUnbindDevice=" + this.onUnbindDevice + ", showUnbindSuccess=" + this.showUnbindSuccess + ", showBindSetting=" + this.showBindSetting + ", registryGetResponse=" + this.registryGetResponse + ")";
    }

    // Callers reach the same masked copy under the name copy$default as well.
    public static SettingsUiState copy$default(SettingsUiState settingsUiState, boolean showDeleteConfirmDialog, boolean showFactoryResetDialog, boolean isLoading, String toastMessage, String deviceModel, String lockPermission, int deviceType, String thingName, String battery, boolean showBindDialog, Device onUnbindDevice, boolean showUnbindSuccess, boolean showBindSetting, RegistryGetResponse registryGetResponse, int mask) {
        return copy(settingsUiState, showDeleteConfirmDialog, showFactoryResetDialog, isLoading, toastMessage, deviceModel, lockPermission, deviceType, thingName, battery, showBindDialog, onUnbindDevice, showUnbindSuccess, showBindSetting, registryGetResponse, mask);
    }
}
