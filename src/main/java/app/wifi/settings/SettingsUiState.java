/*
 * Holds one immutable snapshot of a settings screen: seventeen fields covering dialog flags,
 * loading and connection flags, device details, a toast message and registry data. The lambdas in
 * this package never change a snapshot in place. They read the current one from a
 * MutableStateFlow, derive a new one with copy and a bit mask, and publish it with compareAndSet.
 * equals and hashCode cover all seventeen fields, and that matters because MutableStateFlow
 * compares values with equals. The no-argument constructor gives the starting values.
 */
package app.wifi.settings;

import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse;
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel;

public final class SettingsUiState {
    /**
     * Declaration order here is the constructor order and the bit order copy uses, from
     * showDeleteConfirmDialog at bit 1 doubling up to registryModel at bit 65536.
     */
    public final boolean showDeleteConfirmDialog, showFactoryResetDialog, showResetBoltConfirmDialog,
            showVacationModeRemind, supportDirection, isLoading, isConnected;
    /**
     * hashCode calls hashCode on these strings directly, so they must not be null; the defaults
     * use empty strings.
     */
    public final String toastMessage, deviceModel, lockPermission;
    /**
     * Starts as 1 in the default state.
     */
    public final int deviceType;
    public final boolean isAutoLockEditClicked, isKeyPressEditClicked;
    /**
     * Also hashed without a null check; battery starts as "-1" and thingName as an empty string.
     */
    public final String thingName, battery;
    /**
     * Hashed without a null check, unlike registryModel, which may be null and is null by default.
     */
    public final RegistryGetResponse registryGetResponse;
    public final RegistryModel registryModel;

    /**
     * Delegates to the int constructor, where the defaults live.
     */
    public SettingsUiState() {
        this(0);
    }

    /**
     * The int argument is ignored. Defaults: supportDirection and isConnected start true, every
     * other flag false, toastMessage, deviceModel, lockPermission and thingName empty, deviceType
     * 1, battery "-1", a registry response from uistate.RegistryDefaults.emptyRegistryGetResponse
     * for "wifi", and no registryModel.
     */
    public SettingsUiState(int ignored) {
        this(false,false,false,false,true,false,true,"","","",1
                ,false,false,"","-1",uistate.RegistryDefaults.emptyRegistryGetResponse("wifi")
                ,null);
    }

    /**
     * Assigns each argument as given, with no null checks; reference arguments are stored
     * directly, not copied.
     */
    public SettingsUiState(boolean showDeleteConfirmDialog, boolean showFactoryResetDialog, boolean showResetBoltConfirmDialog,
                           boolean showVacationModeRemind, boolean supportDirection, boolean isLoading, boolean isConnected,
                           String toastMessage, String deviceModel, String lockPermission, int deviceType,
                           boolean isAutoLockEditClicked, boolean isKeyPressEditClicked, String thingName, String battery,
                           RegistryGetResponse registryGetResponse, RegistryModel registryModel) {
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
        this.registryGetResponse = registryGetResponse;
        this.registryModel = registryModel;
    }

    // A set bit in changedFields keeps the original value of that field.
    public static SettingsUiState copy(SettingsUiState originalValue, boolean showDeleteConfirmDialog,
                                       boolean showFactoryResetDialog, boolean showResetBoltConfirmDialog,
                                       boolean showVacationModeRemind, boolean isLoading, String toastMessage,
                                       String deviceModel, String lockPermission, int deviceType,
                                       boolean isAutoLockEditClicked, boolean isKeyPressEditClicked,
                                       String thingName, String battery, RegistryGetResponse registryGetResponse,
                                       RegistryModel registryModel, int changedFields) {
        // Bit values run from 1 for showDeleteConfirmDialog up to 65536 for registryModel, so
        // 131071 keeps every field. supportDirection (16) and isConnected (64) have no parameter,
        // so clearing their bit sets them to false. Example: 131007 lacks only 64, giving the
        // original with isConnected false; 130911 lacks 32 and 128, so isLoading and toastMessage
        // come from the arguments. An argument whose bit is set is ignored, and bits above 65536
        // change nothing.
        return new SettingsUiState(
                (changedFields & 1) != 0 ? originalValue.showDeleteConfirmDialog : showDeleteConfirmDialog,
                (changedFields & 2) != 0 ? originalValue.showFactoryResetDialog : showFactoryResetDialog,
                (changedFields & 4) != 0 ? originalValue.showResetBoltConfirmDialog : showResetBoltConfirmDialog,
                (changedFields & 8) != 0 ? originalValue.showVacationModeRemind : showVacationModeRemind,
                (changedFields & 16) != 0 ? originalValue.supportDirection : false,
                (changedFields & 32) != 0 ? originalValue.isLoading : isLoading,
                (changedFields & 64) != 0 ? originalValue.isConnected : false,
                (changedFields & 128) != 0 ? originalValue.toastMessage : toastMessage,
                (changedFields & 256) != 0 ? originalValue.deviceModel : deviceModel,
                (changedFields & 512) != 0 ? originalValue.lockPermission : lockPermission,
                (changedFields & 1024) != 0 ? originalValue.deviceType : deviceType,
                (changedFields & 2048) != 0 ? originalValue.isAutoLockEditClicked : isAutoLockEditClicked,
                (changedFields & 4096) != 0 ? originalValue.isKeyPressEditClicked : isKeyPressEditClicked,
                (changedFields & 8192) != 0 ? originalValue.thingName : thingName,
                (changedFields & 16384) != 0 ? originalValue.battery : battery,
                (changedFields & 32768) != 0 ? originalValue.registryGetResponse : registryGetResponse,
                (changedFields & 65536) != 0 ? originalValue.registryModel : registryModel
        );
    }

    @Override
    public String toString() {
        // Names every field in declaration order.
        return "SettingsUiState(showDeleteConfirmDialog=" + this.showDeleteConfirmDialog +
                ", showFactoryResetDialog=" + this.showFactoryResetDialog +
                ", showResetBoltConfirmDialog=" + this.showResetBoltConfirmDialog +
                ", showVacationModeRemind=" + this.showVacationModeRemind +
                ", supportDirection=" + this.supportDirection +
                ", isLoading=" + this.isLoading +
                ", isConnected=" + this.isConnected +
                ", toastMessage=" + this.toastMessage +
                ", deviceModel=" + this.deviceModel +
                ", lockPermission=" + this.lockPermission +
                ", deviceType=" + this.deviceType +
                ", isAutoLockEditClicked=" + this.isAutoLockEditClicked +
                ", isKeyPressEditClicked=" + this.isKeyPressEditClicked +
                ", thingName=" + this.thingName +
                ", battery=" + this.battery +
                ", registryGetResponse=" + this.registryGetResponse +
                ", registryModel=" + this.registryModel + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the multiply-by-31 scheme, with booleans
        // counting as 1 or 0. A null string or a null registryGetResponse throws
        // NullPointerException here, while a null registryModel counts as 0.
        int result = this.showDeleteConfirmDialog ? 1 : 0;
        result = 31 * result + (this.showFactoryResetDialog ? 1 : 0);
        result = 31 * result + (this.showResetBoltConfirmDialog ? 1 : 0);
        result = 31 * result + (this.showVacationModeRemind ? 1 : 0);
        result = 31 * result + (this.supportDirection ? 1 : 0);
        result = 31 * result + (this.isLoading ? 1 : 0);
        result = 31 * result + (this.isConnected ? 1 : 0);
        result = 31 * result + this.toastMessage.hashCode();
        result = 31 * result + this.deviceModel.hashCode();
        result = 31 * result + this.lockPermission.hashCode();
        result = 31 * result + this.deviceType;
        result = 31 * result + (this.isAutoLockEditClicked ? 1 : 0);
        result = 31 * result + (this.isKeyPressEditClicked ? 1 : 0);
        result = 31 * result + this.thingName.hashCode();
        result = 31 * result + this.battery.hashCode();
        result = 31 * result + this.registryGetResponse.hashCode();
        result = 31 * result + (this.registryModel == null ? 0 : this.registryModel.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Same-reference shortcut; after it, any object that is not a SettingsUiState, null
        // included, is unequal.
        if (this == other) return true;
        if (!(other instanceof SettingsUiState)) return false;
        SettingsUiState that = (SettingsUiState) other;
        if (this.showDeleteConfirmDialog != that.showDeleteConfirmDialog) return false;
        if (this.showFactoryResetDialog != that.showFactoryResetDialog) return false;
        if (this.showResetBoltConfirmDialog != that.showResetBoltConfirmDialog) return false;
        if (this.showVacationModeRemind != that.showVacationModeRemind) return false;
        if (this.supportDirection != that.supportDirection) return false;
        if (this.isLoading != that.isLoading) return false;
        if (this.isConnected != that.isConnected) return false;
        // Reference fields go through areEqual, so nulls compare without throwing.
        if (!areEqual(this.toastMessage, that.toastMessage)) return false;
        if (!areEqual(this.deviceModel, that.deviceModel)) return false;
        if (!areEqual(this.lockPermission, that.lockPermission)) return false;
        if (this.deviceType != that.deviceType) return false;
        if (this.isAutoLockEditClicked != that.isAutoLockEditClicked) return false;
        if (this.isKeyPressEditClicked != that.isKeyPressEditClicked) return false;
        if (!areEqual(this.thingName, that.thingName)) return false;
        if (!areEqual(this.battery, that.battery)) return false;
        if (!areEqual(this.registryGetResponse, that.registryGetResponse)) return false;
        if (!areEqual(this.registryModel, that.registryModel)) return false;
        return true;
    }

    private static boolean areEqual(Object o1, Object o2) {
        // Two nulls are equal; a null and a non-null are not, and otherwise the first value's
        // equals decides.
        return o1 == null ? o2 == null : o1.equals(o2);
    }

    // Callers reach the same masked copy under the name copy$default as well.
    public static SettingsUiState copy$default(SettingsUiState originalValue, boolean showDeleteConfirmDialog, boolean showFactoryResetDialog, boolean showResetBoltConfirmDialog, boolean showVacationModeRemind, boolean isLoading, String toastMessage, String deviceModel, String lockPermission, int deviceType, boolean isAutoLockEditClicked, boolean isKeyPressEditClicked, String thingName, String battery, RegistryGetResponse registryGetResponse, RegistryModel registryModel, int changedFields) {
        // Passes every argument through unchanged, so the result is identical to copy's for the
        // same mask.
        return copy(originalValue, showDeleteConfirmDialog, showFactoryResetDialog, showResetBoltConfirmDialog, showVacationModeRemind, isLoading, toastMessage, deviceModel, lockPermission, deviceType, isAutoLockEditClicked, isKeyPressEditClicked, thingName, battery, registryGetResponse, registryModel, changedFields);
    }
}
