/*
 * Holds one immutable snapshot of the lock settings screen: dialog flags, loading and connection
 * flags, text fields, device type, lock config and registry response. A snapshot is never changed;
 * new ones come from copy$default or copy, where a bit mask decides field by field whether to keep
 * the old value or take the argument. The handlers in this package swap these snapshots into a
 * MutableStateFlow with compareAndSet, which compares with equals, so equals decides whether a
 * swap against an expected value succeeds. The no-argument constructor reaches the full
 * constructor through the int one, with fixed defaults.
 */
package acmd.settings.flow;

import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse;
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel;

import app.ble.endpoint.LockConfig;

public final class SettingsUiState {
    /**
     * Bit 0x1 of copy$default's mask; the fields follow constructor order, each taking the next
     * power of two, up to 0x10000 for registryGetResponse.
     */
    public final boolean showDeleteConfirmDialog;

    public final boolean showFactoryResetDialog;

    public final boolean showResetBoltConfirmDialog;

    public final boolean showVacationModeRemind;

    /**
     * Bit 0x10; copy$default has no argument for it, so it is kept only when this bit is set and
     * becomes false otherwise. The default state sets it true.
     */
    public final boolean supportDirection;

    /**
     * Bit 0x20, the one bit the handlers leave clear in mask 131039, so they change this flag
     * alone.
     */
    public final boolean isLoading;

    /**
     * Bit 0x40; like supportDirection it has no copy argument and falls to false when the bit is
     * clear; true in the default state.
     */
    public final boolean isConnected;

    public final String toastMessage;

    public final String deviceModel;

    public final String lockPermission;

    /**
     * Bit 0x400; 2 in the default state.
     */
    public final int deviceType;

    public final boolean isAutoLockEditClicked;

    public final boolean isKeyPressEditClicked;

    public final String thingName;

    /**
     * Bit 0x4000; the default state holds "-1".
     */
    public final String battery;

    /**
     * Bit 0x8000; null in the default state, and the only reference field that hashCode checks for
     * null.
     */
    public final LockConfig.LockConfigValues lockConfig;

    /**
     * Bit 0x10000, the highest bit copy$default reads; any higher mask bits have no effect.
     */
    public final RegistryGetResponse registryGetResponse;

    /**
     * Stores the arguments as given, with no checks; hashCode later needs every String field and
     * registryGetResponse to be non-null.
     */
    public SettingsUiState(boolean showDeleteConfirmDialog, boolean showFactoryResetDialog, boolean showResetBoltConfirmDialog, boolean showVacationModeRemind, boolean supportDirection, boolean isLoading, boolean isConnected, String toastMessage, String deviceModel, String lockPermission, int deviceType, boolean isAutoLockEditClicked, boolean isKeyPressEditClicked, String thingName, String battery, LockConfig.LockConfigValues lockConfig, RegistryGetResponse registryGetResponse) {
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
        this.thingName = thingName;
        this.battery = battery;
        this.lockConfig = lockConfig;
        this.registryGetResponse = registryGetResponse;
    }

    /**
     * Delegates to the int constructor, so both produce the same default state.
     */
    public SettingsUiState() {
        this(0);
    }

    // Builds the default state; the mask is not read.
    public SettingsUiState(int mask) {
        // Defaults: the dialog, loading and edit flags are off, supportDirection and isConnected
        // are on, the strings are empty except battery "-1", deviceType is 2, lockConfig is null,
        // and the registry response comes from uistate.RegistryDefaults.bleRegistryGetResponse
        // with defaultRegistryModel() and null.
        this(false, false, false, false, true, false, true, "", "", "", 2, false, false, "", "-1", null, uistate.RegistryDefaults.bleRegistryGetResponse(defaultRegistryModel(), null));
    }

    /**
     * Supplies the registry model for the default state by passing the fixed argument "F" to
     * uistate.RegistryDefaults.offRegistryModel.
     */
    private static RegistryModel defaultRegistryModel() {
        return uistate.RegistryDefaults.offRegistryModel("F");
    }

    // Each set bit of mask keeps the current value instead of the argument;
    // supportDirection and isConnected become false unless their bit is set.
    public static SettingsUiState copy$default(SettingsUiState state, boolean showDeleteConfirmDialog, boolean showFactoryResetDialog, boolean showResetBoltConfirmDialog, boolean showVacationModeRemind, boolean isLoading, String toastMessage, String deviceModel, String lockPermission, int deviceType, boolean isAutoLockEditClicked, boolean isKeyPressEditClicked, String thingName, String battery, LockConfig.LockConfigValues lockConfig, RegistryGetResponse registryGetResponse, int mask) {
        // Worked case: the handlers pass 131039 = 0x1FFDF, every bit 0x1 through 0x10000 except
        // 0x20, so each field below keeps the state's value except isLoading, which takes the
        // argument. With mask 0 every argument is taken, and supportDirection and isConnected both
        // become false.
        boolean newShowDeleteConfirmDialog = (mask & 1) != 0 ? state.showDeleteConfirmDialog : showDeleteConfirmDialog;
        boolean newShowFactoryResetDialog = (mask & 2) != 0 ? state.showFactoryResetDialog : showFactoryResetDialog;
        boolean newShowResetBoltConfirmDialog = (mask & 4) != 0 ? state.showResetBoltConfirmDialog : showResetBoltConfirmDialog;
        boolean newShowVacationModeRemind = (mask & 8) != 0 ? state.showVacationModeRemind : showVacationModeRemind;
        boolean newSupportDirection = (mask & 0x10) != 0 ? state.supportDirection : false;
        boolean newIsLoading = (mask & 0x20) != 0 ? state.isLoading : isLoading;
        boolean newIsConnected = (mask & 0x40) != 0 ? state.isConnected : false;
        String newToastMessage = (mask & 0x80) != 0 ? state.toastMessage : toastMessage;
        String newDeviceModel = (mask & 0x100) != 0 ? state.deviceModel : deviceModel;
        String newLockPermission = (mask & 0x200) != 0 ? state.lockPermission : lockPermission;
        int newDeviceType = (mask & 0x400) != 0 ? state.deviceType : deviceType;
        boolean newIsAutoLockEditClicked = (mask & 0x800) != 0 ? state.isAutoLockEditClicked : isAutoLockEditClicked;
        boolean newIsKeyPressEditClicked = (mask & 0x1000) != 0 ? state.isKeyPressEditClicked : isKeyPressEditClicked;
        String newThingName = (mask & 0x2000) != 0 ? state.thingName : thingName;
        String newBattery = (mask & 0x4000) != 0 ? state.battery : battery;
        LockConfig.LockConfigValues newLockConfig = (mask & 0x8000) != 0 ? state.lockConfig : lockConfig;
        RegistryGetResponse newRegistryGetResponse = (mask & 0x10000) != 0 ? state.registryGetResponse : registryGetResponse;
        // A new object is returned even when every bit is set; state itself is left as it was.
        return new SettingsUiState(newShowDeleteConfirmDialog, newShowFactoryResetDialog, newShowResetBoltConfirmDialog, newShowVacationModeRemind, newSupportDirection, newIsLoading, newIsConnected, newToastMessage, newDeviceModel, newLockPermission, newDeviceType, newIsAutoLockEditClicked, newIsKeyPressEditClicked, newThingName, newBattery, newLockConfig, newRegistryGetResponse);
    }

    @Override
    public boolean equals(Object other) {
        // Checks fields in constructor order and returns at the first mismatch; primitives compare
        // with != and the reference fields go through qh.k_2.b.
        if (this == other) return true;
        // The instanceof test also makes a null argument return false.
        if (!(other instanceof SettingsUiState)) return false;
        SettingsUiState settingsUiState = (SettingsUiState) other;
        if (this.showDeleteConfirmDialog != settingsUiState.showDeleteConfirmDialog) return false;
        if (this.showFactoryResetDialog != settingsUiState.showFactoryResetDialog) return false;
        if (this.showResetBoltConfirmDialog != settingsUiState.showResetBoltConfirmDialog) return false;
        if (this.showVacationModeRemind != settingsUiState.showVacationModeRemind) return false;
        if (this.supportDirection != settingsUiState.supportDirection) return false;
        if (this.isLoading != settingsUiState.isLoading) return false;
        if (this.isConnected != settingsUiState.isConnected) return false;
        if (!qh.k_2.b(this.toastMessage, settingsUiState.toastMessage)) return false;
        if (!qh.k_2.b(this.deviceModel, settingsUiState.deviceModel)) return false;
        if (!qh.k_2.b(this.lockPermission, settingsUiState.lockPermission)) return false;
        if (this.deviceType != settingsUiState.deviceType) return false;
        if (this.isAutoLockEditClicked != settingsUiState.isAutoLockEditClicked) return false;
        if (this.isKeyPressEditClicked != settingsUiState.isKeyPressEditClicked) return false;
        if (!qh.k_2.b(this.thingName, settingsUiState.thingName)) return false;
        if (!qh.k_2.b(this.battery, settingsUiState.battery)) return false;
        if (!qh.k_2.b(this.lockConfig, settingsUiState.lockConfig)) return false;
        if (!qh.k_2.b(this.registryGetResponse, settingsUiState.registryGetResponse)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31, counting booleans as 1 or 0;
        // int overflow wraps. Example: with showDeleteConfirmDialog true and the next six booleans
        // false, the first seven steps give 31^6 = 887503681 before toastMessage is added.
        int result = this.showDeleteConfirmDialog ? 1 : 0;
        result = result * 31 + (this.showFactoryResetDialog ? 1 : 0);
        result = result * 31 + (this.showResetBoltConfirmDialog ? 1 : 0);
        result = result * 31 + (this.showVacationModeRemind ? 1 : 0);
        result = result * 31 + (this.supportDirection ? 1 : 0);
        result = result * 31 + (this.isLoading ? 1 : 0);
        result = result * 31 + (this.isConnected ? 1 : 0);
        // Calls hashCode directly, so a null toastMessage, deviceModel, lockPermission, thingName,
        // battery or registryGetResponse throws NullPointerException here.
        result = result * 31 + this.toastMessage.hashCode();
        result = result * 31 + this.deviceModel.hashCode();
        result = result * 31 + this.lockPermission.hashCode();
        result = result * 31 + Integer.hashCode(this.deviceType);
        result = result * 31 + (this.isAutoLockEditClicked ? 1 : 0);
        result = result * 31 + (this.isKeyPressEditClicked ? 1 : 0);
        result = result * 31 + this.thingName.hashCode();
        result = result * 31 + this.battery.hashCode();
        // A null lockConfig counts as 0.
        result = result * 31 + (this.lockConfig == null ? 0 : this.lockConfig.hashCode());
        result = result * 31 + this.registryGetResponse.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in constructor order as name=value; a null lockConfig prints as null.
        return "SettingsUiState(showDeleteConfirmDialog=" + this.showDeleteConfirmDialog + ", showFactoryResetDialog=" + this.showFactoryResetDialog + ", showResetBoltConfirmDialog=" + this.showResetBoltConfirmDialog + ", showVacationModeRemind=" + this.showVacationModeRemind + ", supportDirection=" + this.supportDirection + ", isLoading=" + this.isLoading + ", isConnected=" + this.isConnected + ", toastMessage=" + this.toastMessage + ", deviceModel=" + this.deviceModel + ", lockPermission=" + this.lockPermission + ", deviceType=" + this.deviceType + ", isAutoLockEditClicked=" + this.isAutoLockEditClicked + ", isKeyPressEditClicked=" + this.isKeyPressEditClicked + ", thingName=" + this.thingName + ", battery=" + this.battery + ", lockConfig=" + this.lockConfig + ", registryGetResponse=" + this.registryGetResponse + ')';
    }

    // Callers reach the same masked copy under the name copy as well.
    public static SettingsUiState copy(SettingsUiState state, boolean showDeleteConfirmDialog, boolean showFactoryResetDialog, boolean showResetBoltConfirmDialog, boolean showVacationModeRemind, boolean isLoading, String toastMessage, String deviceModel, String lockPermission, int deviceType, boolean isAutoLockEditClicked, boolean isKeyPressEditClicked, String thingName, String battery, LockConfig.LockConfigValues lockConfig, RegistryGetResponse registryGetResponse, int mask) {
        return copy$default(state, showDeleteConfirmDialog, showFactoryResetDialog, showResetBoltConfirmDialog, showVacationModeRemind, isLoading, toastMessage, deviceModel, lockPermission, deviceType, isAutoLockEditClicked, isKeyPressEditClicked, thingName, battery, lockConfig, registryGetResponse, mask);
    }
}
