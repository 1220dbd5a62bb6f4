/*
 * Holds the state of a lock's settings screen as 25 public final fields, which
 * VelnoNiaSettingsViewModel publishes through its uiStateFlow. Nothing is changed in place: the
 * view model's handlers derive a new state with the static copy, whose int mask chooses per field
 * whether to keep the current value or take the argument, and then swap it in with compareAndSet.
 * equals compares every field, and hashCode and toString walk them in the same declaration order,
 * so the flow can tell whether a new state really differs from the old one. The no-argument
 * constructor supplies the starting values.
 */
package app.velnonia.ble;

import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse;
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel;

import java.util.Objects;

import app.accessory.Device;
import app.ble.endpoint.LockConfig;
import hashing.HashCombiner;
import hashing.IntHashCombiner;

/**
 * Any new field must be added to the full constructor, to copy with its own mask bit, and to
 * equals, hashCode and toString, or copies and comparisons will silently drop it.
 */
public final class SettingsUiState {
    /**
     * Each field's copy mask bit is 2 raised to its position counted from zero, so these first
     * four use 1, 2, 4 and 8 and the last field, registryModel, uses 16777216.
     */
    public final boolean showDeleteConfirmDialog;
    public final boolean showFactoryResetDialog;
    public final boolean showResetBoltConfirmDialog;
    public final boolean showVacationModeRemind;
    public final boolean supportDirection;
    /**
     * isLoading is bit 32, the only field the handlers in this package replace: success handlers
     * set it to true, failure handlers set it to false.
     */
    public final boolean isLoading;
    public final boolean isConnected;
    public final String toastMessage;
    public final String deviceModel;
    public final String lockPermission;
    /**
     * deviceType is copied under bit 1024 and compared with ==, so it has no null case.
     */
    public final int deviceType;
    public final boolean isAutoLockEditClicked;
    public final boolean isKeyPressEditClicked;
    public final boolean isLanguageValueEditClicked;
    public final String thingName;
    public final String battery;
    public final boolean showBindDialog;
    /**
     * onUnbindDevice, lockConfig, accessoryThingName, accessoryModel and registryModel may be
     * null; hashCode guards each of them.
     */
    public final Device onUnbindDevice;
    public final boolean showUnbindSuccess;
    public final LockConfig.Data lockConfig;
    public final boolean showBindSetting;
    public final String accessoryThingName;
    public final String accessoryModel;
    public final RegistryGetResponse registryGetResponse;
    public final RegistryModel registryModel;

    /**
     * Delegates to the int constructor, which fills in the starting state.
     */
    public SettingsUiState() {
        this(0);
    }

    public SettingsUiState(int mask) {
        // Starting state: every flag false except supportDirection and isConnected, which start
        // true; toastMessage, deviceModel, lockPermission and thingName are empty, battery is
        // "-1", deviceType is 2, the five nullable references are null, and registryGetResponse
        // comes from uistate.RegistryDefaults.emptyRegistryGetResponse("ble").
        this(false, false, false, false, true, false, true, "", "", "", 2, false, false, false, "", "-1", false, null, false, null, false, null, null, uistate.RegistryDefaults.emptyRegistryGetResponse("ble"), null);
    }

    public SettingsUiState(boolean showDeleteConfirmDialog, boolean showFactoryResetDialog, boolean showResetBoltConfirmDialog, boolean showVacationModeRemind, boolean supportDirection, boolean isLoading, boolean isConnected, String toastMessage, String deviceModel, String lockPermission, int deviceType, boolean isAutoLockEditClicked, boolean isKeyPressEditClicked, boolean isLanguageValueEditClicked, String thingName, String battery, boolean showBindDialog, Device onUnbindDevice, boolean showUnbindSuccess, LockConfig.Data lockConfig, boolean showBindSetting, String accessoryThingName, String accessoryModel, RegistryGetResponse registryGetResponse, RegistryModel registryModel) {
        // Only these six references go through qh.k_2.g; the other five reference fields are
        // stored as given and may be null, as the starting state shows.
        qh.k_2.g(toastMessage, "toastMessage");
        qh.k_2.g(deviceModel, "deviceModel");
        qh.k_2.g(lockPermission, "lockPermission");
        qh.k_2.g(thingName, "thingName");
        qh.k_2.g(battery, "battery");
        qh.k_2.g(registryGetResponse, "registryGetResponse");
        // Fields are assigned straight from the arguments, so a state shares its Device,
        // LockConfig.Data and registry objects with whoever passed them in.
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
        this.lockConfig = lockConfig;
        this.showBindSetting = showBindSetting;
        this.accessoryThingName = accessoryThingName;
        this.accessoryModel = accessoryModel;
        this.registryGetResponse = registryGetResponse;
        this.registryModel = registryModel;
    }

    // Each set bit in mask keeps the current value; supportDirection, isConnected, showBindDialog,
    // onUnbindDevice and showBindSetting fall back to false/null when their bit is clear.
    public static SettingsUiState copy(SettingsUiState settingsUiState, boolean showDeleteConfirmDialog, boolean showFactoryResetDialog, boolean showResetBoltConfirmDialog, boolean showVacationModeRemind, boolean isLoading, String toastMessage, String deviceModel, String lockPermission, int deviceType, boolean isAutoLockEditClicked, boolean isKeyPressEditClicked, boolean isLanguageValueEditClicked, String thingName, String battery, boolean showUnbindSuccess, LockConfig.Data lockConfig, String accessoryThingName, String accessoryModel, RegistryGetResponse registryGetResponse, RegistryModel registryModel, int mask) {
        // Example with the mask 33554399 used by the view model's handlers: 33554431 has bits 1
        // through 16777216 all set, and 33554431 - 32 = 33554399, so every field from
        // showDeleteConfirmDialog down to registryModel is kept except isLoading, whose bit 32 is
        // clear and which takes the argument. With mask 0, every field with a parameter takes its
        // argument.
        showDeleteConfirmDialog = (mask & 1) != 0 ? settingsUiState.showDeleteConfirmDialog : showDeleteConfirmDialog;
        showFactoryResetDialog = (mask & 2) != 0 ? settingsUiState.showFactoryResetDialog : showFactoryResetDialog;
        showResetBoltConfirmDialog = (mask & 4) != 0 ? settingsUiState.showResetBoltConfirmDialog : showResetBoltConfirmDialog;
        showVacationModeRemind = (mask & 8) != 0 ? settingsUiState.showVacationModeRemind : showVacationModeRemind;
        // supportDirection, isConnected, showBindDialog and showBindSetting can only be kept or
        // cleared by copy, never turned on; a true value has to come from a constructor.
        boolean supportDirection = (mask & 16) != 0 ? settingsUiState.supportDirection : false;
        isLoading = (mask & 32) != 0 ? settingsUiState.isLoading : isLoading;
        boolean isConnected = (mask & 64) != 0 ? settingsUiState.isConnected : false;
        toastMessage = (mask & 128) != 0 ? settingsUiState.toastMessage : toastMessage;
        deviceModel = (mask & 256) != 0 ? settingsUiState.deviceModel : deviceModel;
        lockPermission = (mask & 512) != 0 ? settingsUiState.lockPermission : lockPermission;
        deviceType = (mask & 1024) != 0 ? settingsUiState.deviceType : deviceType;
        isAutoLockEditClicked = (mask & 2048) != 0 ? settingsUiState.isAutoLockEditClicked : isAutoLockEditClicked;
        isKeyPressEditClicked = (mask & 4096) != 0 ? settingsUiState.isKeyPressEditClicked : isKeyPressEditClicked;
        isLanguageValueEditClicked = (mask & 8192) != 0 ? settingsUiState.isLanguageValueEditClicked : isLanguageValueEditClicked;
        thingName = (mask & 16384) != 0 ? settingsUiState.thingName : thingName;
        battery = (mask & 32768) != 0 ? settingsUiState.battery : battery;
        boolean showBindDialog = (mask & 65536) != 0 ? settingsUiState.showBindDialog : false;
        // onUnbindDevice likewise can only be kept or set to null through copy.
        Device onUnbindDevice = (mask & 131072) != 0 ? settingsUiState.onUnbindDevice : null;
        showUnbindSuccess = (mask & 262144) != 0 ? settingsUiState.showUnbindSuccess : showUnbindSuccess;
        lockConfig = (mask & 524288) != 0 ? settingsUiState.lockConfig : lockConfig;
        boolean showBindSetting = (mask & 1048576) != 0 ? settingsUiState.showBindSetting : false;
        accessoryThingName = (mask & 2097152) != 0 ? settingsUiState.accessoryThingName : accessoryThingName;
        accessoryModel = (mask & 4194304) != 0 ? settingsUiState.accessoryModel : accessoryModel;
        registryGetResponse = (mask & 8388608) != 0 ? settingsUiState.registryGetResponse : registryGetResponse;
        registryModel = (mask & 16777216) != 0 ? settingsUiState.registryModel : registryModel;
        Objects.requireNonNull(settingsUiState);
        // These checks run on the merged values, so a null argument is harmless when its bit is
        // set, as the handlers' null Strings show: the kept value replaces it first. With the bit
        // clear, a null reaches the check.
        qh.k_2.g(toastMessage, "toastMessage");
        qh.k_2.g(deviceModel, "deviceModel");
        qh.k_2.g(lockPermission, "lockPermission");
        qh.k_2.g(thingName, "thingName");
        qh.k_2.g(battery, "battery");
        qh.k_2.g(registryGetResponse, "registryGetResponse");
        // The source state is left untouched; callers publish the returned one.
        return new SettingsUiState(showDeleteConfirmDialog, showFactoryResetDialog, showResetBoltConfirmDialog, showVacationModeRemind, supportDirection, isLoading, isConnected, toastMessage, deviceModel, lockPermission, deviceType, isAutoLockEditClicked, isKeyPressEditClicked, isLanguageValueEditClicked, thingName, battery, showBindDialog, onUnbindDevice, showUnbindSuccess, lockConfig, showBindSetting, accessoryThingName, accessoryModel, registryGetResponse, registryModel);
    }

    /**
     * Only these four fields have accessor methods; the rest are reached as public fields.
     */
    public final LockConfig.Data getLockConfig() {
        return this.lockConfig;
    }

    public final String getLockPermission() {
        return this.lockPermission;
    }

    public final boolean isKeyPressEditClicked() {
        return this.isKeyPressEditClicked;
    }

    public final boolean isLanguageValueEditClicked() {
        return this.isLanguageValueEditClicked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and other types, and the class is final, so no subclass can
        // break symmetry.
        if (!(obj instanceof SettingsUiState)) {
            return false;
        }
        SettingsUiState settingsUiState = (SettingsUiState) obj;
        // MutableStateFlow compares states with equals, both for compareAndSet's expected value
        // and when deciding whether a new value differs, so a field left out here would let a
        // change to it go unnoticed. Primitives use ==, references go through qh.k_2.b, in
        // declaration order.
        return this.showDeleteConfirmDialog == settingsUiState.showDeleteConfirmDialog && this.showFactoryResetDialog == settingsUiState.showFactoryResetDialog && this.showResetBoltConfirmDialog == settingsUiState.showResetBoltConfirmDialog && this.showVacationModeRemind == settingsUiState.showVacationModeRemind && this.supportDirection == settingsUiState.supportDirection && this.isLoading == settingsUiState.isLoading && this.isConnected == settingsUiState.isConnected && qh.k_2.b(this.toastMessage, settingsUiState.toastMessage) && qh.k_2.b(this.deviceModel, settingsUiState.deviceModel) && qh.k_2.b(this.lockPermission, settingsUiState.lockPermission) && this.deviceType == settingsUiState.deviceType && this.isAutoLockEditClicked == settingsUiState.isAutoLockEditClicked && this.isKeyPressEditClicked == settingsUiState.isKeyPressEditClicked && this.isLanguageValueEditClicked == settingsUiState.isLanguageValueEditClicked && qh.k_2.b(this.thingName, settingsUiState.thingName) && qh.k_2.b(this.battery, settingsUiState.battery) && this.showBindDialog == settingsUiState.showBindDialog && qh.k_2.b(this.onUnbindDevice, settingsUiState.onUnbindDevice) && this.showUnbindSuccess == settingsUiState.showUnbindSuccess && qh.k_2.b(this.lockConfig, settingsUiState.lockConfig) && this.showBindSetting == settingsUiState.showBindSetting && qh.k_2.b(this.accessoryThingName, settingsUiState.accessoryThingName) && qh.k_2.b(this.accessoryModel, settingsUiState.accessoryModel) && qh.k_2.b(this.registryGetResponse, settingsUiState.registryGetResponse) && qh.k_2.b(this.registryModel, settingsUiState.registryModel);
    }

    @Override
    public final int hashCode() {
        // Example of the pattern: with showDeleteConfirmDialog true and showFactoryResetDialog
        // false, result is 1 * 31 = 31, then (31 + 0) * 31 = 961; each later field is added and
        // the sum multiplied by 31, wrapping on int overflow.
        int result = (this.showDeleteConfirmDialog ? 1 : 0) * 31;
        result = (result + (this.showFactoryResetDialog ? 1 : 0)) * 31;
        result = (result + (this.showResetBoltConfirmDialog ? 1 : 0)) * 31;
        result = (result + (this.showVacationModeRemind ? 1 : 0)) * 31;
        result = (result + (this.supportDirection ? 1 : 0)) * 31;
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        result = (result + (this.isConnected ? 1 : 0)) * 31;
        // Strings are folded in through HashCombiner.combine with the running result and 31;
        // deviceType goes through IntHashCombiner.combine the same way.
        result = HashCombiner.combine(this.toastMessage, result, 31);
        result = HashCombiner.combine(this.deviceModel, result, 31);
        result = HashCombiner.combine(this.lockPermission, result, 31);
        result = IntHashCombiner.combine(this.deviceType, result, 31);
        result = (result + (this.isAutoLockEditClicked ? 1 : 0)) * 31;
        result = (result + (this.isKeyPressEditClicked ? 1 : 0)) * 31;
        result = (result + (this.isLanguageValueEditClicked ? 1 : 0)) * 31;
        result = HashCombiner.combine(this.thingName, result, 31);
        result = HashCombiner.combine(this.battery, result, 31);
        result = (result + (this.showBindDialog ? 1 : 0)) * 31;
        // The five nullable references add 0 when null instead of calling hashCode.
        result = (result + (this.onUnbindDevice == null ? 0 : this.onUnbindDevice.hashCode())) * 31;
        result = (result + (this.showUnbindSuccess ? 1 : 0)) * 31;
        result = (result + (this.lockConfig == null ? 0 : this.lockConfig.hashCode())) * 31;
        result = (result + (this.showBindSetting ? 1 : 0)) * 31;
        result = (result + (this.accessoryThingName == null ? 0 : this.accessoryThingName.hashCode())) * 31;
        result = (result + (this.accessoryModel == null ? 0 : this.accessoryModel.hashCode())) * 31;
        // registryGetResponse is hashed without a null guard, since both the constructor and copy
        // put it through qh.k_2.g.
        result = (this.registryGetResponse.hashCode() + result) * 31;
        // The last field is added without a final multiply by 31.
        return result + (this.registryModel == null ? 0 : this.registryModel.hashCode());
    }

    @Override
    public final String toString() {
        // Lists all 25 fields in declaration order as name=value; null references print as "null"
        // through StringBuilder.append.
        StringBuilder sb = new StringBuilder("SettingsUiState(showDeleteConfirmDialog=");
        sb.append(this.showDeleteConfirmDialog);
        sb.append(", showFactoryResetDialog=");
        sb.append(this.showFactoryResetDialog);
        sb.append(", showResetBoltConfirmDialog=");
        sb.append(this.showResetBoltConfirmDialog);
        sb.append(", showVacationModeRemind=");
        sb.append(this.showVacationModeRemind);
        sb.append(", supportDirection=");
        sb.append(this.supportDirection);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isConnected=");
        sb.append(this.isConnected);
        sb.append(", toastMessage=");
        sb.append(this.toastMessage);
        sb.append(", deviceModel=");
        sb.append(this.deviceModel);
        sb.append(", lockPermission=");
        sb.append(this.lockPermission);
        sb.append(", deviceType=");
        sb.append(this.deviceType);
        sb.append(", isAutoLockEditClicked=");
        sb.append(this.isAutoLockEditClicked);
        sb.append(", isKeyPressEditClicked=");
        sb.append(this.isKeyPressEditClicked);
        sb.append(", isLanguageValueEditClicked=");
        sb.append(this.isLanguageValueEditClicked);
        sb.append(", thingName=");
        sb.append(this.thingName);
        sb.append(", battery=");
        sb.append(this.battery);
        sb.append(", showBindDialog=");
        sb.append(this.showBindDialog);
        sb.append(", onUnbindDevice=");
        sb.append(this.onUnbindDevice);
        sb.append(", showUnbindSuccess=");
        sb.append(this.showUnbindSuccess);
        sb.append(", lockConfig=");
        sb.append(this.lockConfig);
        sb.append(", showBindSetting=");
        sb.append(this.showBindSetting);
        sb.append(", accessoryThingName=");
        sb.append(this.accessoryThingName);
        sb.append(", accessoryModel=");
        sb.append(this.accessoryModel);
        sb.append(", registryGetResponse=");
        sb.append(this.registryGetResponse);
        sb.append(", registryModel=");
        sb.append(this.registryModel);
        sb.append(")");
        return sb.toString();
    }

    // Callers reach the same masked copy under the name copy$default as well.
    public static SettingsUiState copy$default(SettingsUiState settingsUiState, boolean showDeleteConfirmDialog, boolean showFactoryResetDialog, boolean showResetBoltConfirmDialog, boolean showVacationModeRemind, boolean isLoading, String toastMessage, String deviceModel, String lockPermission, int deviceType, boolean isAutoLockEditClicked, boolean isKeyPressEditClicked, boolean isLanguageValueEditClicked, String thingName, String battery, boolean showUnbindSuccess, LockConfig.Data lockConfig, String accessoryThingName, String accessoryModel, RegistryGetResponse registryGetResponse, RegistryModel registryModel, int mask) {
        // Passes every argument and the mask through unchanged, so both names give the same result
        // for the same input.
        return copy(settingsUiState, showDeleteConfirmDialog, showFactoryResetDialog, showResetBoltConfirmDialog, showVacationModeRemind, isLoading, toastMessage, deviceModel, lockPermission, deviceType, isAutoLockEditClicked, isKeyPressEditClicked, isLanguageValueEditClicked, thingName, battery, showUnbindSuccess, lockConfig, accessoryThingName, accessoryModel, registryGetResponse, registryModel, mask);
    }
}
