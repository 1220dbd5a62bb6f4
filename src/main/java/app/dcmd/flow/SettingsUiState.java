/*
 * Holds the settings screen state in eighteen final fields set only by the constructors, with new
 * states made by copy rather than by mutation. copy merges a source state with arguments under a
 * bit mask, and the handlers in this package call it inside a compareAndSet loop on the view
 * model's uiState. equals, hashCode and toString cover all eighteen fields, so two states with the
 * same contents compare equal. The no-argument and int constructors give the starting defaults,
 * the 14-argument one starts the four result fields empty, and the 18-argument one sets
 * everything.
 */
package app.dcmd.flow;

import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse;
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel;

public final class SettingsUiState {
    public final boolean showDeleteConfirmDialog;
    public final boolean showFactoryResetDialog;
    public final boolean showResetBoltConfirmDialog;
    public final boolean showVacationModeRemind;
    /**
     * isLoading is the only field the handlers in this package change; each passes mask 16367,
     * which leaves bit 16 clear.
     */
    public final boolean isLoading;
    /**
     * isConnected has no copy parameter: copy keeps it only when mask bit 32 is set and otherwise
     * resets it to false.
     */
    public final boolean isConnected;
    public final String toastMessage;
    public final String deviceModel;
    public final String lockPermission;
    public final int deviceType;
    public final boolean isAutoLockEditClicked;
    public final String thingName;
    /**
     * Kept as a String; the default state holds "-1" here.
     */
    public final String battery;
    public final RegistryGetResponse registryGetResponse;
    public final boolean isError;
    public final boolean isSuccess;
    public final boolean isSettingLoaded;
    /**
     * May be null, which is its value from the 14-argument constructor, and hashCode counts null
     * as 0.
     */
    public final Integer uiProgress;

    /**
     * Delegates through the int constructor, so both build the same default state.
     */
    public SettingsUiState() {
        this(0);
    }

    // The argument is ignored; every field takes its default value.
    public SettingsUiState(int i) {
        // Defaults: no dialogs and not loading, isConnected true, empty strings, deviceType 2,
        // battery "-1", and the registry response from uistate.RegistryDefaults; the 14-argument
        // constructor then leaves the four result fields false and null.
        this(false, false, false, false, false, true, "", "", "", 2, false, "", "-1",
            uistate.RegistryDefaults.bleRegistryGetResponse(uistate.RegistryDefaults.offRegistryModel(null), null));
    }

    public SettingsUiState(boolean showDeleteConfirmDialog,
                           boolean showFactoryResetDialog,
                           boolean showResetBoltConfirmDialog,
                           boolean showVacationModeRemind,
                           boolean isLoading,
                           boolean isConnected,
                           String toastMessage,
                            String deviceModel,
                            String lockPermission,
                           int deviceType,
                           boolean isAutoLockEditClicked,
                            String thingName,
                            String battery,
                           RegistryGetResponse registryGetResponse) {
        // The five Strings and the registry response each go to qh.k_2.g with their own name
        // before any field is assigned.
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
        this.isLoading = isLoading;
        this.isConnected = isConnected;
        this.toastMessage = toastMessage;
        this.deviceModel = deviceModel;
        this.lockPermission = lockPermission;
        this.deviceType = deviceType;
        this.isAutoLockEditClicked = isAutoLockEditClicked;
        this.thingName = thingName;
        this.battery = battery;
        this.registryGetResponse = registryGetResponse;
        // This constructor takes no result fields: isError, isSuccess and isSettingLoaded start
        // false and uiProgress null.
        this.isError = false;
        this.isSuccess = false;
        this.isSettingLoaded = false;
        this.uiProgress = null;
    }

    /** The state with the load and result flags that the view model sets; the others as above. */
    public SettingsUiState(boolean showDeleteConfirmDialog, boolean showFactoryResetDialog,
                           boolean showResetBoltConfirmDialog, boolean showVacationModeRemind, boolean isLoading,
                           boolean isConnected, String toastMessage, String deviceModel, String lockPermission,
                           int deviceType, boolean isAutoLockEditClicked, String thingName, String battery,
                           RegistryGetResponse registryGetResponse, boolean isError, boolean isSuccess,
                           boolean isSettingLoaded, Integer uiProgress) {
        // uiProgress is the one reference argument not passed to qh.k_2.g, matching null being a
        // normal value for it.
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
        this.isLoading = isLoading;
        this.isConnected = isConnected;
        this.toastMessage = toastMessage;
        this.deviceModel = deviceModel;
        this.lockPermission = lockPermission;
        this.deviceType = deviceType;
        this.isAutoLockEditClicked = isAutoLockEditClicked;
        this.thingName = thingName;
        this.battery = battery;
        this.registryGetResponse = registryGetResponse;
        this.isError = isError;
        this.isSuccess = isSuccess;
        this.isSettingLoaded = isSettingLoaded;
        this.uiProgress = uiProgress;
    }

    // Each set bit of mask keeps the matching field of settingsUiState instead of the argument.
    public static SettingsUiState copy(SettingsUiState settingsUiState, boolean showDeleteConfirmDialog, boolean showFactoryResetDialog,
                                       boolean showResetBoltConfirmDialog, boolean showVacationModeRemind, boolean isLoading,
                                       String toastMessage, String deviceModel, String lockPermission, int deviceType,
                                       boolean isAutoLockEditClicked, String thingName, String battery, RegistryGetResponse registryGetResponse, int mask) {
        // Bits 1, 2, 4 and so on up to 8192 map in order to the fourteen fields from
        // showDeleteConfirmDialog to registryGetResponse; bits above 8192 are ignored. Example:
        // mask 16367 is 16383 minus 16, so every field is kept from settingsUiState except
        // isLoading, which takes the argument; mask 0 takes every argument and sets isConnected
        // false.
        boolean newShowDeleteConfirmDialog = (mask & 1) != 0 ? settingsUiState.showDeleteConfirmDialog : showDeleteConfirmDialog;
        boolean newShowFactoryResetDialog = (mask & 2) != 0 ? settingsUiState.showFactoryResetDialog : showFactoryResetDialog;
        boolean newShowResetBoltConfirmDialog = (mask & 4) != 0 ? settingsUiState.showResetBoltConfirmDialog : showResetBoltConfirmDialog;
        boolean newShowVacationModeRemind = (mask & 8) != 0 ? settingsUiState.showVacationModeRemind : showVacationModeRemind;
        boolean newIsLoading = (mask & 16) != 0 ? settingsUiState.isLoading : isLoading;
        // No isConnected argument exists, so a clear bit 32 resets it to false; keeping the
        // connection flag needs bit 32 set, as 16367 has.
        boolean newIsConnected = (mask & 32) != 0 ? settingsUiState.isConnected : false;
        String newToastMessage = (mask & 64) != 0 ? settingsUiState.toastMessage : toastMessage;
        String newDeviceModel = (mask & 128) != 0 ? settingsUiState.deviceModel : deviceModel;
        String newLockPermission = (mask & 256) != 0 ? settingsUiState.lockPermission : lockPermission;
        int newDeviceType = (mask & 512) != 0 ? settingsUiState.deviceType : deviceType;
        boolean newIsAutoLockEditClicked = (mask & 1024) != 0 ? settingsUiState.isAutoLockEditClicked : isAutoLockEditClicked;
        String newThingName = (mask & 2048) != 0 ? settingsUiState.thingName : thingName;
        String newBattery = (mask & 4096) != 0 ? settingsUiState.battery : battery;
        RegistryGetResponse newRegistryGetResponse = (mask & 8192) != 0 ? settingsUiState.registryGetResponse : registryGetResponse;

        settingsUiState.getClass();

        // The checks run on the merged values, so a field kept from the source is checked again as
        // well as a passed one.
        qh.k_2.g(newToastMessage, "toastMessage");
        qh.k_2.g(newDeviceModel, "deviceModel");
        qh.k_2.g(newLockPermission, "lockPermission");
        qh.k_2.g(newThingName, "thingName");
        qh.k_2.g(newBattery, "battery");
        qh.k_2.g(newRegistryGetResponse, "registryGetResponse");

        // The last four fields are copied straight from settingsUiState, so copy cannot change
        // isError, isSuccess, isSettingLoaded or uiProgress.
        return new SettingsUiState(newShowDeleteConfirmDialog, newShowFactoryResetDialog, newShowResetBoltConfirmDialog,
            newShowVacationModeRemind, newIsLoading, newIsConnected, newToastMessage, newDeviceModel, newLockPermission,
            newDeviceType, newIsAutoLockEditClicked, newThingName, newBattery, newRegistryGetResponse,
            settingsUiState.isError, settingsUiState.isSuccess, settingsUiState.isSettingLoaded, settingsUiState.uiProgress);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all eighteen fields, booleans and deviceType with != and the Strings,
        // uiProgress and registryGetResponse through qh.k_2.b, returning false at the first
        // difference. uiState's compareAndSet in kotlinx tests equality with equals, so a copy
        // equal to the current value leaves the flow's value as it is.
        if (this == other) return true;
        if (!(other instanceof SettingsUiState)) return false;

        SettingsUiState other1 = (SettingsUiState) other;

        boolean otherShowDeleteConfirmDialog = other1.showDeleteConfirmDialog;
        if (showDeleteConfirmDialog != otherShowDeleteConfirmDialog) return false;

        boolean otherShowFactoryResetDialog = other1.showFactoryResetDialog;
        if (showFactoryResetDialog != otherShowFactoryResetDialog) return false;

        boolean otherShowResetBoltConfirmDialog = other1.showResetBoltConfirmDialog;
        if (showResetBoltConfirmDialog != otherShowResetBoltConfirmDialog) return false;

        boolean otherShowVacationModeRemind = other1.showVacationModeRemind;
        if (showVacationModeRemind != otherShowVacationModeRemind) return false;

        boolean otherIsLoading = other1.isLoading;
        if (isLoading != otherIsLoading) return false;

        boolean otherIsConnected = other1.isConnected;
        if (isConnected != otherIsConnected) return false;

        if (!qh.k_2.b(toastMessage, other1.toastMessage)) return false;
        if (!qh.k_2.b(deviceModel, other1.deviceModel)) return false;
        if (!qh.k_2.b(lockPermission, other1.lockPermission)) return false;

        if (deviceType != other1.deviceType) return false;

        boolean otherIsAutoLockEditClicked = other1.isAutoLockEditClicked;
        if (isAutoLockEditClicked != otherIsAutoLockEditClicked) return false;

        if (!qh.k_2.b(thingName, other1.thingName)) return false;
        if (!qh.k_2.b(battery, other1.battery)) return false;
        if (isError != other1.isError || isSuccess != other1.isSuccess) return false;
        if (isSettingLoaded != other1.isSettingLoaded || !qh.k_2.b(uiProgress, other1.uiProgress)) return false;
        // Only reached when all seventeen other fields match.
        return qh.k_2.b(registryGetResponse, other1.registryGetResponse);
    }

    @Override
    public final int hashCode() {
        // Folds the same eighteen fields as equals, so equal states hash alike: each step adds a
        // field and multiplies by 31, the String and int steps going through b4.r_2.a and n2.c_2.a
        // with the running result and 31, and registryGetResponse is added last with no multiply.
        // Example: if only isConnected is true among the six leading flags, result is (0 + 1) * 31
        // = 31 after the sixth step.
        int result = (showDeleteConfirmDialog ? 1 : 0) * 31;
        result = (result + (showFactoryResetDialog ? 1 : 0)) * 31;
        result = (result + (showResetBoltConfirmDialog ? 1 : 0)) * 31;
        result = (result + (showVacationModeRemind ? 1 : 0)) * 31;
        result = (result + (isLoading ? 1 : 0)) * 31;
        result = (result + (isConnected ? 1 : 0)) * 31;
        result = b4.r_2.a(toastMessage, result, 31);
        result = b4.r_2.a(deviceModel, result, 31);
        result = b4.r_2.a(lockPermission, result, 31);
        result = n2.c_2.a(deviceType, result, 31);
        result = (result + (isAutoLockEditClicked ? 1 : 0)) * 31;
        result = b4.r_2.a(thingName, result, 31);
        result = b4.r_2.a(battery, result, 31);
        result = (result + (isError ? 1 : 0)) * 31;
        result = (result + (isSuccess ? 1 : 0)) * 31;
        result = (result + (isSettingLoaded ? 1 : 0)) * 31;
        // A null uiProgress adds 0 instead of calling hashCode.
        result = (result + (uiProgress == null ? 0 : uiProgress.hashCode())) * 31;
        return result + registryGetResponse.hashCode();
    }

    @Override
    public final String toString() {
        // Lists every field as name=value, in declaration order except that registryGetResponse
        // comes at the end after the four result fields.
        return "SettingsUiState(showDeleteConfirmDialog=" + showDeleteConfirmDialog +
            ", showFactoryResetDialog=" + showFactoryResetDialog +
            ", showResetBoltConfirmDialog=" + showResetBoltConfirmDialog +
            ", showVacationModeRemind=" + showVacationModeRemind +
            ", isLoading=" + isLoading +
            ", isConnected=" + isConnected +
            ", toastMessage=" + toastMessage +
            ", deviceModel=" + deviceModel +
            ", lockPermission=" + lockPermission +
            ", deviceType=" + deviceType +
            ", isAutoLockEditClicked=" + isAutoLockEditClicked +
            ", thingName=" + thingName +
            ", battery=" + battery +
            ", isError=" + isError + ", isSuccess=" + isSuccess +
            ", isSettingLoaded=" + isSettingLoaded + ", uiProgress=" + uiProgress +
            ", registryGetResponse=" + registryGetResponse + ")";
    }

    // Callers reach the same masked copy under the name copy$default as well.
    public static SettingsUiState copy$default(SettingsUiState settingsUiState, boolean showDeleteConfirmDialog, boolean showFactoryResetDialog, boolean showResetBoltConfirmDialog, boolean showVacationModeRemind, boolean isLoading, String toastMessage, String deviceModel, String lockPermission, int deviceType, boolean isAutoLockEditClicked, String thingName, String battery, RegistryGetResponse registryGetResponse, int mask) {
        // Arguments pass through to copy in the same order, so any change to copy's parameter list
        // has to be made here too.
        return copy(settingsUiState, showDeleteConfirmDialog, showFactoryResetDialog, showResetBoltConfirmDialog, showVacationModeRemind, isLoading, toastMessage, deviceModel, lockPermission, deviceType, isAutoLockEditClicked, thingName, battery, registryGetResponse, mask);
    }
}
