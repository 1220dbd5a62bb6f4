/*
 * Immutable snapshot of settings screen state that the view model holds in a MutableStateFlow.
 * Each change builds a new instance through copy$default and swaps it in with compareAndSet. The
 * no-argument constructor supplies the starting values, and the full constructor checks and stores
 * 24 values. copy$default merges a source instance with replacement values under a bit mask.
 * equals, hashCode and toString cover all 24 fields in declaration order, and equals decides
 * whether compareAndSet still sees the state that was read.
 */
package velnonia.wifi.coroutines;

import app.accessory.Device;
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse;
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel;

public final class SettingsUiState {
    public final boolean showDeleteConfirmDialog;
    public final boolean showFactoryResetDialog;
    public final boolean showResetBoltConfirmDialog;
    public final boolean showVacationModeRemind;
    /**
     * Has no parameter in copy$default: it survives a copy only while bit 16 is set and otherwise
     * drops to false, although the starting state sets it true.
     */
    public final boolean supportDirection;
    public final boolean isLoading;
    /**
     * Also starts true and has no copy parameter; bit 64 keeps it, and the connection-state
     * collector clears that bit to make it false.
     */
    public final boolean isConnected;
    /**
     * Error handlers put a looked-up failure string here by clearing bit 128.
     */
    public final String toastMessage;
    public final String deviceModel;
    public final String lockPermission;
    /**
     * Starts at 1 in the default state; bit 1024 keeps it on copy.
     */
    public final int deviceType;
    public final boolean isAutoLockEditClicked;
    public final boolean isKeyPressEditClicked;
    public final boolean isLanguageValueEditClicked;
    public final String thingName;
    /**
     * Held as text; the starting state uses "-1".
     */
    public final String battery;
    /**
     * showBindDialog, onUnbindDevice and showBindSetting have no copy parameter either: bits
     * 65536, 131072 and 524288 keep them, otherwise they become false, null and false.
     */
    public final boolean showBindDialog;
    public final Device onUnbindDevice;
    public final boolean showUnbindSuccess;
    public final boolean showBindSetting;
    /**
     * accessoryThingName and accessoryModel start null; the constructor does not pass them to
     * qh.k_2.g, and hashCode guards both for null.
     */
    public final String accessoryThingName;
    public final String accessoryModel;
    /**
     * One of the six values given to qh.k_2.g in both the constructor and copy$default; hashCode
     * calls its hashCode with no null guard.
     */
    public final RegistryGetResponse registryGetResponse;
    /**
     * Starts null, and hashCode treats null as 0.
     */
    public final RegistryModel registryModel;

    /**
     * Starting state, reached through this(0).
     */
    public SettingsUiState() {
        this(0);
    }

    /**
     * The int argument is never read. The defaults are: dialog, edit, bind and loading flags
     * false; supportDirection and isConnected true; deviceType 1; battery "-1"; the other four
     * strings empty; accessory fields, onUnbindDevice and registryModel null; and
     * registryGetResponse built by uistate.RegistryDefaults.emptyRegistryGetResponse.
     */
    public SettingsUiState(int unused) {
        this(false,
                false,
                false,
                false,
                true,
                false,
                true,
                "",
                "",
                "",
                1,
                false,
                false,
                false,
                "",
                "-1",
                false,
                null,
                false,
                false,
                null,
                null,
                uistate.RegistryDefaults.emptyRegistryGetResponse(""),
                null
        );
    }

    /**
     * Argument order matches field order, which is also the order of equals, hashCode and
     * toString; copy$default passes its resolved values in the same order.
     */
    public SettingsUiState(
            boolean showDeleteConfirmDialog,
            boolean showFactoryResetDialog,
            boolean showResetBoltConfirmDialog,
            boolean showVacationModeRemind,
            boolean supportDirection,
            boolean isLoading,
            boolean isConnected,
            String toastMessage,
            String deviceModel,
            String lockPermission,
            int deviceType,
            boolean isAutoLockEditClicked,
            boolean isKeyPressEditClicked,
            boolean isLanguageValueEditClicked,
            String thingName,
            String battery,
            boolean showBindDialog,
            Device onUnbindDevice,
            boolean showUnbindSuccess,
            boolean showBindSetting,
            String accessoryThingName,
            String accessoryModel,
            RegistryGetResponse registryGetResponse,
            RegistryModel registryModel
    ) {
        // Six values go through qh.k_2.g with their field names before any field is assigned; the
        // accessory strings, onUnbindDevice and registryModel are not among them.
        qh.k_2.g(toastMessage, "toastMessage");
        qh.k_2.g(deviceModel, "deviceModel");
        qh.k_2.g(lockPermission, "lockPermission");
        qh.k_2.g(thingName, "thingName");
        qh.k_2.g(battery, "battery");
        qh.k_2.g(registryGetResponse, "registryGetResponse");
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
        this.isKeyPressEditClicked = isKeyPressEditClicked;
        this.isLanguageValueEditClicked = isLanguageValueEditClicked;
        this.thingName = thingName;
        this.battery = battery;
        this.showBindDialog = showBindDialog;
        this.onUnbindDevice = onUnbindDevice;
        this.showUnbindSuccess = showUnbindSuccess;
        this.showBindSetting = showBindSetting;
        this.accessoryThingName = accessoryThingName;
        this.accessoryModel = accessoryModel;
        this.registryGetResponse = registryGetResponse;
        this.registryModel = registryModel;
    }

    /**
     * Only lockPermission and the three edit flags have getters; every field is also public final.
     */
    public final String getLockPermission() {
        return this.lockPermission;
    }

    public final boolean isAutoLockEditClicked() {
        return this.isAutoLockEditClicked;
    }

    public final boolean isKeyPressEditClicked() {
        return this.isKeyPressEditClicked;
    }

    public final boolean isLanguageValueEditClicked() {
        return this.isLanguageValueEditClicked;
    }

    // A set bit in mask keeps the current value of the matching field; fields without a parameter otherwise become false or null.
    public static SettingsUiState copy$default(SettingsUiState settingsUiState, boolean showDeleteConfirmDialog, boolean showFactoryResetDialog, boolean showResetBoltConfirmDialog, boolean showVacationModeRemind,
                                               boolean isLoading, String toastMessage, String deviceModel, String lockPermission, int deviceType, boolean isAutoLockEditClicked, boolean isKeyPressEditClicked, boolean isLanguageValueEditClicked,
                                               String thingName, String battery, boolean showUnbindSuccess, String accessoryThingName, String accessoryModel, RegistryGetResponse registryGetResponse, RegistryModel registryModel, int mask) {
        // Example: mask 16777215 (all 24 bits) yields a field-equal copy whatever the arguments
        // are, while mask 0 takes every argument and sets the five parameterless fields to false
        // or null.
        boolean newShowDeleteConfirmDialog = (mask & 1) != 0 ? settingsUiState.showDeleteConfirmDialog : showDeleteConfirmDialog;
        boolean newShowFactoryResetDialog = (mask & 2) != 0 ? settingsUiState.showFactoryResetDialog : showFactoryResetDialog;
        boolean newShowResetBoltConfirmDialog = (mask & 4) != 0 ? settingsUiState.showResetBoltConfirmDialog : showResetBoltConfirmDialog;
        boolean newShowVacationModeRemind = (mask & 8) != 0 ? settingsUiState.showVacationModeRemind : showVacationModeRemind;
        boolean newSupportDirection = (mask & 16) != 0 ? settingsUiState.supportDirection : false;
        boolean newIsLoading = (mask & 32) != 0 ? settingsUiState.isLoading : isLoading;
        boolean newIsConnected = (mask & 64) != 0 ? settingsUiState.isConnected : false;
        String newToastMessage = (mask & 128) != 0 ? settingsUiState.toastMessage : toastMessage;
        String newDeviceModel = (mask & 256) != 0 ? settingsUiState.deviceModel : deviceModel;
        String newLockPermission = (mask & 512) != 0 ? settingsUiState.lockPermission : lockPermission;
        int newDeviceType = (mask & 1024) != 0 ? settingsUiState.deviceType : deviceType;
        boolean newIsAutoLockEditClicked = (mask & 2048) != 0 ? settingsUiState.isAutoLockEditClicked : isAutoLockEditClicked;
        boolean newIsKeyPressEditClicked = (mask & 4096) != 0 ? settingsUiState.isKeyPressEditClicked : isKeyPressEditClicked;
        boolean newIsLanguageValueEditClicked = (mask & 8192) != 0 ? settingsUiState.isLanguageValueEditClicked : isLanguageValueEditClicked;
        String newThingName = (mask & 16384) != 0 ? settingsUiState.thingName : thingName;
        String newBattery = (mask & 32768) != 0 ? settingsUiState.battery : battery;
        boolean newShowBindDialog = (mask & 65536) != 0 ? settingsUiState.showBindDialog : false;
        Device onUnbindDevice = (mask & 131072) != 0 ? settingsUiState.onUnbindDevice : null;
        boolean newShowUnbindSuccess = (mask & 262144) != 0 ? settingsUiState.showUnbindSuccess : showUnbindSuccess;
        boolean newShowBindSetting = (mask & 524288) != 0 ? settingsUiState.showBindSetting : false;
        String newAccessoryThingName = (mask & 1048576) != 0 ? settingsUiState.accessoryThingName : accessoryThingName;
        String newAccessoryModel = (mask & 2097152) != 0 ? settingsUiState.accessoryModel : accessoryModel;
        RegistryGetResponse registryGetResponse2 = (mask & 4194304) != 0 ? settingsUiState.registryGetResponse : registryGetResponse;
        RegistryModel registryModel2 = (mask & 8388608) != 0 ? settingsUiState.registryModel : registryModel;
        // getClass dereferences the source, so a null settingsUiState throws NullPointerException
        // here even when mask is 0 and no field was read above.
        settingsUiState.getClass();
        // The six values are passed to qh.k_2.g after merging, so a null argument for these fields
        // matters only when its bit is clear; the shown handlers pass null only in slots whose bit
        // is set.
        qh.k_2.g(newToastMessage, "toastMessage");
        qh.k_2.g(newDeviceModel, "deviceModel");
        qh.k_2.g(newLockPermission, "lockPermission");
        qh.k_2.g(newThingName, "thingName");
        qh.k_2.g(newBattery, "battery");
        qh.k_2.g(registryGetResponse2, "registryGetResponse");

        // A new instance is returned every time, even when all bits are set and the result equals
        // the source.
        return new SettingsUiState(
                newShowDeleteConfirmDialog,
                newShowFactoryResetDialog,
                newShowResetBoltConfirmDialog,
                newShowVacationModeRemind,
                newSupportDirection,
                newIsLoading,
                newIsConnected,
                newToastMessage,
                newDeviceModel,
                newLockPermission,
                newDeviceType,
                newIsAutoLockEditClicked,
                newIsKeyPressEditClicked,
                newIsLanguageValueEditClicked,
                newThingName,
                newBattery,
                newShowBindDialog,
                onUnbindDevice,
                newShowUnbindSuccess,
                newShowBindSetting,
                newAccessoryThingName,
                newAccessoryModel,
                registryGetResponse2,
                registryModel2
        );
    }

    @Override
    public boolean equals(Object other) {
        // MutableStateFlow compares states with equals, so a field left out here would let
        // compareAndSet succeed against a state that had changed only in that field; all 24 are
        // compared.
        if (this == other) return true;
        if (!(other instanceof SettingsUiState)) return false;
        SettingsUiState uiState = (SettingsUiState) other;
        if (this.showDeleteConfirmDialog != uiState.showDeleteConfirmDialog) return false;
        if (this.showFactoryResetDialog != uiState.showFactoryResetDialog) return false;
        if (this.showResetBoltConfirmDialog != uiState.showResetBoltConfirmDialog) return false;
        if (this.showVacationModeRemind != uiState.showVacationModeRemind) return false;
        if (this.supportDirection != uiState.supportDirection) return false;
        if (this.isLoading != uiState.isLoading) return false;
        if (this.isConnected != uiState.isConnected) return false;
        // Reference fields go through qh.k_2.b and primitives through !=; the checks follow
        // declaration order and stop at the first difference.
        if (!qh.k_2.b(this.toastMessage, uiState.toastMessage)) return false;
        if (!qh.k_2.b(this.deviceModel, uiState.deviceModel)) return false;
        if (!qh.k_2.b(this.lockPermission, uiState.lockPermission)) return false;
        if (this.deviceType != uiState.deviceType) return false;
        if (this.isAutoLockEditClicked != uiState.isAutoLockEditClicked) return false;
        if (this.isKeyPressEditClicked != uiState.isKeyPressEditClicked) return false;
        if (this.isLanguageValueEditClicked != uiState.isLanguageValueEditClicked) return false;
        if (!qh.k_2.b(this.thingName, uiState.thingName)) return false;
        if (!qh.k_2.b(this.battery, uiState.battery)) return false;
        if (this.showBindDialog != uiState.showBindDialog) return false;
        if (!qh.k_2.b(this.onUnbindDevice, uiState.onUnbindDevice)) return false;
        if (this.showUnbindSuccess != uiState.showUnbindSuccess) return false;
        if (this.showBindSetting != uiState.showBindSetting) return false;
        if (!qh.k_2.b(this.accessoryThingName, uiState.accessoryThingName)) return false;
        if (!qh.k_2.b(this.accessoryModel, uiState.accessoryModel)) return false;
        if (!qh.k_2.b(this.registryGetResponse, uiState.registryGetResponse)) return false;
        if (!qh.k_2.b(this.registryModel, uiState.registryModel)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds one field's part and multiplies by 31, with booleans adding 1 or 0:
        // showDeleteConfirmDialog true and showFactoryResetDialog false give 1 * 31 = 31, then (31
        // + 0) * 31 = 961. int overflow wraps silently.
        int result = (showDeleteConfirmDialog ? 1 : 0) * 31;
        result = (result + (showFactoryResetDialog ? 1 : 0)) * 31;
        result = (result + (showResetBoltConfirmDialog ? 1 : 0)) * 31;
        result = (result + (showVacationModeRemind ? 1 : 0)) * 31;
        result = (result + (supportDirection ? 1 : 0)) * 31;
        result = (result + (isLoading ? 1 : 0)) * 31;
        result = (result + (isConnected ? 1 : 0)) * 31;
        // String and int fields go through b4.r_2.a and n2.c_2.a with the running result and 31
        // rather than the inline form.
        result = b4.r_2.a(toastMessage, result, 31);
        result = b4.r_2.a(deviceModel, result, 31);
        result = b4.r_2.a(lockPermission, result, 31);
        result = n2.c_2.a(deviceType, result, 31);
        result = (result + (isAutoLockEditClicked ? 1 : 0)) * 31;
        result = (result + (isKeyPressEditClicked ? 1 : 0)) * 31;
        result = (result + (isLanguageValueEditClicked ? 1 : 0)) * 31;
        result = b4.r_2.a(thingName, result, 31);
        result = b4.r_2.a(battery, result, 31);
        result = (result + (showBindDialog ? 1 : 0)) * 31;
        // Nullable fields add 0 when null, so equal instances holding nulls still hash alike.
        result = (result + (onUnbindDevice == null ? 0 : onUnbindDevice.hashCode())) * 31;
        result = (result + (showUnbindSuccess ? 1 : 0)) * 31;
        result = (result + (showBindSetting ? 1 : 0)) * 31;
        result = (result + (accessoryThingName == null ? 0 : accessoryThingName.hashCode())) * 31;
        result = (result + (accessoryModel == null ? 0 : accessoryModel.hashCode())) * 31;
        // registryModel is added last, with no final multiply by 31.
        result = (registryGetResponse.hashCode() + result) * 31;
        return result + (registryModel == null ? 0 : registryModel.hashCode());
    }

    @Override
    public String toString() {
        // Prints every field as name=value in declaration order; a null reference prints as null.
        return "SettingsUiState(showDeleteConfirmDialog=" + this.showDeleteConfirmDialog + ", showFactoryResetDialog=" + this.showFactoryResetDialog + ", showResetBoltConfirmDialog=" + this.showResetBoltConfirmDialog + ", showVacationModeRemind=" + this.showVacationModeRemind + ", supportDirection=" + this.supportDirection + ", isLoading=" + this.isLoading + ", isConnected=" + this.isConnected + ", toastMessage=" + this.toastMessage + ", deviceModel=" + this.deviceModel + ", lockPermission=" + this.lockPermission + ", deviceType=" + this.deviceType + ", isAutoLockEditClicked=" + this.isAutoLockEditClicked + ", isKeyPressEditClicked=" + this.isKeyPressEditClicked + ", isLanguageValueEditClicked=" + this.isLanguageValueEditClicked + ", thingName=" + this.thingName + ", battery=" + this.battery + ", showBindDialog=" + this.showBindDialog + ", onUnbindDevice=" + this.onUnbindDevice + ", showUnbindSuccess=" + this.showUnbindSuccess + ", showBindSetting=" + this.showBindSetting + ", accessoryThingName=" + this.accessoryThingName + ", accessoryModel=" + this.accessoryModel + ", registryGetResponse=" + this.registryGetResponse + ", registryModel=" + this.registryModel + ")";
    }

    // Callers reach the same masked copy under the name copy as well.
    public static SettingsUiState copy(SettingsUiState settingsUiState, boolean showDeleteConfirmDialog, boolean showFactoryResetDialog, boolean showResetBoltConfirmDialog, boolean showVacationModeRemind, boolean isLoading, String toastMessage, String deviceModel, String lockPermission, int deviceType, boolean isAutoLockEditClicked, boolean isKeyPressEditClicked, boolean isLanguageValueEditClicked, String thingName, String battery, boolean showUnbindSuccess, String accessoryThingName, String accessoryModel, RegistryGetResponse registryGetResponse, RegistryModel registryModel, int mask) {
        return copy$default(settingsUiState, showDeleteConfirmDialog, showFactoryResetDialog, showResetBoltConfirmDialog, showVacationModeRemind, isLoading, toastMessage, deviceModel, lockPermission, deviceType, isAutoLockEditClicked, isKeyPressEditClicked, isLanguageValueEditClicked, thingName, battery, showUnbindSuccess, accessoryThingName, accessoryModel, registryGetResponse, registryModel, mask);
    }
}
