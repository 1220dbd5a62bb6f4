/*
 * Holds an immutable snapshot of settings-screen data: seven flags, text fields, a numeric device
 * type, an optional version status and a registry response. The int constructor builds a default
 * snapshot, and the no-argument constructor delegates to it. The full constructor rejects null
 * text fields and a null registry response. New snapshots come from copy or copy$default, which
 * take each field from a source state or from the arguments according to a bit mask and then go
 * through the full constructor. equals, hashCode and toString cover all sixteen fields, so
 * snapshots holding the same values compare equal and hash alike.
 */
package app.settings.bcmd;

import hashing.HashCombiner;

import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse;
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel;

import app.ble.endpoint.StatusReport;
import hashing.IntHashCombiner;
import checks.Preconditions;

/**
 * Every field is final and set once in the full constructor, so a change always means building a
 * new instance, usually through copy.
 */
public final class SettingsUiState {
    public final boolean showDeleteConfirmDialog;
    public final boolean showFactoryResetDialog;
    public final boolean showResetBoltConfirmDialog;
    public final boolean showVacationModeRemind;
    public final boolean supportDirection;
    public final boolean isLoading;
    public final boolean isConnected;

    public final String toastMessage;
    public final String deviceModel;
    public final String lockPermission;
    /**
     * Filled from the constructor parameter resourceType, positioned between lockPermission and
     * isAutoLockEditClicked.
     */
    public final int deviceType;
    public final boolean isAutoLockEditClicked;
    public final String thingName;
    /**
     * The default state sets this to "-1" rather than an empty string.
     */
    public final String battery;
    /**
     * The only reference field the constructor lets through as null, which is why hashCode guards
     * it.
     */
    public final StatusReport.VersionStatus deviceStatus;
    public final RegistryGetResponse registryGetResponse;

    /**
     * Delegates to the int form, so both constructors give the same default snapshot.
     */
    public SettingsUiState() {
        this(0);
    }

    // Builds the default state; the argument is not used.
    public SettingsUiState(int ignored) {
        // Defaults are supportDirection and isConnected true, every other flag false, empty
        // strings for the three text fields and thingName, deviceType 1, no version status, and a
        // registry response built by uistate.RegistryDefaults.
        this(false, false, false, false, true, false, true, "", "", "", 1, false, "", "-1", null, uistate.RegistryDefaults.bleRegistryGetResponse(null, uistate.RegistryDefaults.offRegistryModel(null)));
    }

    /**
     * Arguments map to fields purely by position: the first four booleans fill the four dialog and
     * reminder flags in declared order, so callers must follow field order, not parameter names.
     */
    public SettingsUiState(boolean events, boolean navigateBack, boolean vacationModeClicked, boolean vacationModeEnabled, boolean supportDirection, boolean isLoading, boolean isConnected, String toastMessage, String deviceModel, String lockPermission, int resourceType, boolean isAutoLockEditClicked,
                           String thingName, String battery, StatusReport.VersionStatus deviceStatus, RegistryGetResponse registryGetResponse) {
        // All checks run before any assignment, so a null argument fails the call without building
        // a partial instance.
        Preconditions.checkNotNull(toastMessage, "toastMessage");
        Preconditions.checkNotNull(deviceModel, "deviceModel");
        Preconditions.checkNotNull(lockPermission, "lockPermission");
        Preconditions.checkNotNull(thingName, "thingName");
        Preconditions.checkNotNull(battery, "battery");
        Preconditions.checkNotNull(registryGetResponse, "registryGetResponse");

        this.showDeleteConfirmDialog = events;
        this.showFactoryResetDialog = navigateBack;
        this.showResetBoltConfirmDialog = vacationModeClicked;
        this.showVacationModeRemind = vacationModeEnabled;
        this.supportDirection = supportDirection;
        this.isLoading = isLoading;
        this.isConnected = isConnected;

        this.toastMessage = toastMessage;
        this.deviceModel = deviceModel;
        this.lockPermission = lockPermission;
        this.deviceType = resourceType;
        this.isAutoLockEditClicked = isAutoLockEditClicked;
        this.thingName = thingName;
        this.battery = battery;
        this.deviceStatus = deviceStatus;
        this.registryGetResponse = registryGetResponse;
    }

    // Each set bit in mask keeps the matching field of the given state instead of the argument.
    public static SettingsUiState copy$default(SettingsUiState settingsUiState, boolean showDeleteDialog, boolean showResetDialog, boolean loading, String newToastMessage, String newDeviceModel, String newLockPermission, int newDeviceType, String newThingName, String newBattery, StatusReport.VersionStatus versionStatus, RegistryGetResponse registryGetResponse, int mask) {
        boolean deviceRemoved = (mask & 1) != 0 ? settingsUiState.showDeleteConfirmDialog : showDeleteDialog;
        boolean isRepeatUserFlow = (mask & 2) != 0 ? settingsUiState.showFactoryResetDialog : showResetDialog;
        // Bits 4, 8, 16 and 64 have no matching argument, so a cleared bit resets that flag to
        // false instead of taking a caller value.
        boolean hasCheckedRepeat = (mask & 4) != 0 ? settingsUiState.showResetBoltConfirmDialog : false;
        boolean allMembersCreated = (mask & 8) != 0 ? settingsUiState.showVacationModeRemind : false;
        boolean isPlayingAnimation = (mask & 16) != 0 ? settingsUiState.supportDirection : false;
        boolean isLockStateCurrent = (mask & 32) != 0 ? settingsUiState.isLoading : loading;
        boolean isDoormanConnected = (mask & 64) != 0 ? settingsUiState.isConnected : false;
        // Bits 128 through 32768 cover the remaining fields in declared order; for example mask 33
        // keeps showDeleteConfirmDialog and isLoading from the source, and mask 65535 keeps every
        // field, giving a copy equal to the source.
        String toastMessage = (mask & 128) != 0 ? settingsUiState.toastMessage : newToastMessage;
        String deviceModel = (mask & 256) != 0 ? settingsUiState.deviceModel : newDeviceModel;
        String lockPermission = (mask & 512) != 0 ? settingsUiState.lockPermission : newLockPermission;
        int resourceType = (mask & 1024) != 0 ? settingsUiState.deviceType : newDeviceType;
        // Like bits 4, 8, 16 and 64, a cleared bit 2048 yields false rather than an argument.
        boolean isAutoLockEditClicked = (mask & 2048) != 0 ? settingsUiState.isAutoLockEditClicked : false;
        String thingName = (mask & 4096) != 0 ? settingsUiState.thingName : newThingName;
        String battery = (mask & 8192) != 0 ? settingsUiState.battery : newBattery;
        StatusReport.VersionStatus versionStatus2 = (mask & 16384) != 0 ? settingsUiState.deviceStatus : versionStatus;
        RegistryGetResponse registryGetResponse2 = (mask & 32768) != 0 ? settingsUiState.registryGetResponse : registryGetResponse;

        // A null argument only reaches these checks when its mask bit is clear; with the bit set,
        // the source field, already checked at construction, is used.
        Preconditions.checkNotNull(toastMessage, "toastMessage");
        Preconditions.checkNotNull(deviceModel, "deviceModel");
        Preconditions.checkNotNull(lockPermission, "lockPermission");
        Preconditions.checkNotNull(thingName, "thingName");
        Preconditions.checkNotNull(battery, "battery");
        Preconditions.checkNotNull(registryGetResponse2, "registryGetResponse");

        // Passes values in the constructor's positional order, so reordering fields here or there
        // silently swaps flags.
        return new SettingsUiState(
                deviceRemoved,
                isRepeatUserFlow,
                hasCheckedRepeat,
                allMembersCreated,
                isPlayingAnimation,
                isLockStateCurrent,
                isDoormanConnected,
                toastMessage,
                deviceModel,
                lockPermission,
                resourceType,
                isAutoLockEditClicked,
                thingName,
                battery,
                versionStatus2,
                registryGetResponse2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsUiState)) {
            return false;
        }
        SettingsUiState settingsUiState = (SettingsUiState) other;
        // Primitive fields are compared first with !=, then reference fields through
        // Preconditions.areEqual, returning false at the first mismatch.
        if (this.showDeleteConfirmDialog != settingsUiState.showDeleteConfirmDialog) {
            return false;
        }
        if (this.showFactoryResetDialog != settingsUiState.showFactoryResetDialog) {
            return false;
        }
        if (this.showResetBoltConfirmDialog != settingsUiState.showResetBoltConfirmDialog) {
            return false;
        }
        if (this.showVacationModeRemind != settingsUiState.showVacationModeRemind) {
            return false;
        }
        if (this.supportDirection != settingsUiState.supportDirection) {
            return false;
        }
        if (this.isLoading != settingsUiState.isLoading) {
            return false;
        }
        if (this.isConnected != settingsUiState.isConnected) {
            return false;
        }
        if (!Preconditions.areEqual(this.toastMessage, settingsUiState.toastMessage)) {
            return false;
        }
        if (!Preconditions.areEqual(this.deviceModel, settingsUiState.deviceModel)) {
            return false;
        }
        if (!Preconditions.areEqual(this.lockPermission, settingsUiState.lockPermission)) {
            return false;
        }
        if (this.deviceType != settingsUiState.deviceType) {
            return false;
        }
        if (this.isAutoLockEditClicked != settingsUiState.isAutoLockEditClicked) {
            return false;
        }
        if (!Preconditions.areEqual(this.thingName, settingsUiState.thingName)) {
            return false;
        }
        if (!Preconditions.areEqual(this.battery, settingsUiState.battery)) {
            return false;
        }
        if (!Preconditions.areEqual(this.deviceStatus, settingsUiState.deviceStatus)) {
            return false;
        }
        // Covers the last of the sixteen fields, matching the set used by hashCode.
        return Preconditions.areEqual(this.registryGetResponse, settingsUiState.registryGetResponse);
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's contribution and multiplies by 31; for the default state the
        // seven flags give 0, 0, 0, 0, 31, 961, then (961 + 1) * 31 = 29822 before the strings are
        // folded in.
        int result = (this.showDeleteConfirmDialog ? 1 : 0) * 31;
        result = (result + (this.showFactoryResetDialog ? 1 : 0)) * 31;
        result = (result + (this.showResetBoltConfirmDialog ? 1 : 0)) * 31;
        result = (result + (this.showVacationModeRemind ? 1 : 0)) * 31;
        result = (result + (this.supportDirection ? 1 : 0)) * 31;
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        result = (result + (this.isConnected ? 1 : 0)) * 31;
        // Reference and int fields are folded in through HashCombiner and IntHashCombiner with the
        // same multiplier 31.
        result = HashCombiner.combine(this.toastMessage, result, 31);
        result = HashCombiner.combine(this.deviceModel, result, 31);
        result = HashCombiner.combine(this.lockPermission, result, 31);
        result = IntHashCombiner.combine(this.deviceType, result, 31);
        result = (result + (this.isAutoLockEditClicked ? 1 : 0)) * 31;
        result = HashCombiner.combine(this.thingName, result, 31);
        result = HashCombiner.combine(this.battery, result, 31);
        StatusReport.VersionStatus versionStatus = this.deviceStatus;
        // deviceStatus may be null, so it contributes 0 in that case instead of calling hashCode.
        result = (result + (versionStatus == null ? 0 : versionStatus.hashCode())) * 31;
        // The registry response is added last without a further multiply; the constructor's null
        // check guarantees it is present here.
        return this.registryGetResponse.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists all sixteen fields in declared order, with deviceStatus shown under the label
        // deviceStatusB0.
        return "SettingsUiState(showDeleteConfirmDialog=" + this.showDeleteConfirmDialog + ", showFactoryResetDialog=" + this.showFactoryResetDialog + ", showResetBoltConfirmDialog=" + this.showResetBoltConfirmDialog + ", showVacationModeRemind=" + this.showVacationModeRemind + ", supportDirection=" + this.supportDirection + ", isLoading=" + this.isLoading + ", isConnected=" + this.isConnected + ", toastMessage=" + this.toastMessage + ", deviceModel=" + this.deviceModel + ", lockPermission=" + this.lockPermission + ", deviceType=" + this.deviceType + ", isAutoLockEditClicked=" + this.isAutoLockEditClicked + ", thingName=" + this.thingName + ", battery=" + this.battery + ", deviceStatusB0=" + this.deviceStatus + ", registryGetResponse=" + this.registryGetResponse + ')';
    }

    // Callers reach the same masked copy under the name copy as well.
    public static SettingsUiState copy(SettingsUiState settingsUiState, boolean showDeleteDialog, boolean showResetDialog, boolean loading, String newToastMessage, String newDeviceModel, String newLockPermission, int newDeviceType, String newThingName, String newBattery, StatusReport.VersionStatus versionStatus, RegistryGetResponse registryGetResponse, int mask) {
        // Passes every argument and the mask unchanged, so both names give identical results.
        return copy$default(settingsUiState, showDeleteDialog, showResetDialog, loading, newToastMessage, newDeviceModel, newLockPermission, newDeviceType, newThingName, newBattery, versionStatus, registryGetResponse, mask);
    }
}
