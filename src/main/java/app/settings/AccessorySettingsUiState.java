/*
 * Immutable snapshot of the accessory settings screen: dialog flags, loading and connection flags,
 * a toast text, two thing names, an isLast flag and registry data. Instances are replaced rather
 * than changed. copy$default derives a new one from an old one and a bit mask, and the coroutine
 * bodies in this package swap the result into the view model's uiStateFlow with compareAndSet
 * loops. equals and hashCode cover all ten fields, and registryModel is the only field allowed to
 * be null.
 */
package app.settings;

import hashing.HashCombiner;

import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse;
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel;

import qh.Intrinsics;

public final class AccessorySettingsUiState {
    public final String bindThingName;
    public final boolean isConnected;
    public final boolean isLast;
    public final boolean isLoading;
    public final RegistryGetResponse registryGetResponse;
    public final RegistryModel registryModel;
    public final boolean showDeleteConfirmDialog;
    public final boolean showFactoryResetDialog;
    public final String thingName;
    public final String toastMessage;

    public AccessorySettingsUiState() {
        // Any int gives the same defaults, since the one-int constructor ignores its argument.
        this(0);
    }

    public AccessorySettingsUiState(int i10) {
        // Defaults are no dialogs, not loading, isConnected true, empty strings, isLast false, an
        // empty registry response and no registry model.
        this(false, false, false, true, "", "", "", false,
                uistate.RegistryDefaults.emptyRegistryGetResponse(""), null);
    }

    public AccessorySettingsUiState(boolean z10, boolean z11, boolean z12, boolean z13, String str, String str2, String str3, boolean z14, RegistryGetResponse registryGetResponse, RegistryModel registryModel) {
        // These four reference fields must be non-null. registryModel is not checked and may be
        // null.
        Intrinsics.g(str, "toastMessage");
        Intrinsics.g(str2, "thingName");
        Intrinsics.g(str3, "bindThingName");
        Intrinsics.g(registryGetResponse, "registryGetResponse");
        this.showDeleteConfirmDialog = z10;
        this.showFactoryResetDialog = z11;
        this.isLoading = z12;
        this.isConnected = z13;
        this.toastMessage = str;
        this.thingName = str2;
        this.bindThingName = str3;
        this.isLast = z14;
        this.registryGetResponse = registryGetResponse;
        this.registryModel = registryModel;
    }

    // Each set bit of i10 keeps the current value of the matching field; isConnected is otherwise reset to false.
    public static AccessorySettingsUiState copy$default(AccessorySettingsUiState accessorySettingsUiState, boolean z10, boolean z11, boolean z12, String str, String str2, String str3, boolean z14, RegistryGetResponse registryGetResponse, RegistryModel registryModel, int i10) {
        // The bits are 1 showDeleteConfirmDialog, 2 showFactoryResetDialog, 4 isLoading, 8
        // isConnected, 16 toastMessage, 32 thingName, 64 bindThingName, 128 isLast, 256
        // registryGetResponse and 512 registryModel. For example, mask 1019 clears only bit 4, so
        // only isLoading takes the argument, while mask 1015 clears only bit 8, so isConnected
        // becomes false.
        boolean showDeleteConfirmDialog = (i10 & 1) != 0 ? accessorySettingsUiState.showDeleteConfirmDialog : z10;
        boolean showFactoryResetDialog = (i10 & 2) != 0 ? accessorySettingsUiState.showFactoryResetDialog : z11;
        boolean isLoading = (i10 & 4) != 0 ? accessorySettingsUiState.isLoading : z12;
        // Clearing bit 8 is the only way to change isConnected through this method, and it can
        // only produce false.
        boolean isConnected = (i10 & 8) != 0 ? accessorySettingsUiState.isConnected : false;
        String toastMessage = (i10 & 16) != 0 ? accessorySettingsUiState.toastMessage : str;
        String thingName = (i10 & 32) != 0 ? accessorySettingsUiState.thingName : str2;
        String bindThingName = (i10 & 64) != 0 ? accessorySettingsUiState.bindThingName : str3;
        boolean isLast = (i10 & 128) != 0 ? accessorySettingsUiState.isLast : z14;
        RegistryGetResponse response = (i10 & 256) != 0 ? accessorySettingsUiState.registryGetResponse : registryGetResponse;
        RegistryModel model = (i10 & 512) != 0 ? accessorySettingsUiState.registryModel : registryModel;
        // A string or response taken from an argument whose bit is clear must be non-null, or
        // construction is rejected here.
        Intrinsics.g(toastMessage, "toastMessage");
        Intrinsics.g(thingName, "thingName");
        Intrinsics.g(bindThingName, "bindThingName");
        Intrinsics.g(response, "registryGetResponse");
        return new AccessorySettingsUiState(showDeleteConfirmDialog, showFactoryResetDialog, isLoading, isConnected, toastMessage, thingName, bindThingName, isLast, response, model);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessorySettingsUiState)) {
            return false;
        }
        AccessorySettingsUiState accessorySettingsUiState = (AccessorySettingsUiState) other;
        return this.showDeleteConfirmDialog == accessorySettingsUiState.showDeleteConfirmDialog && this.showFactoryResetDialog == accessorySettingsUiState.showFactoryResetDialog && this.isLoading == accessorySettingsUiState.isLoading && this.isConnected == accessorySettingsUiState.isConnected && Intrinsics.b(this.toastMessage, accessorySettingsUiState.toastMessage) && Intrinsics.b(this.thingName, accessorySettingsUiState.thingName) && Intrinsics.b(this.bindThingName, accessorySettingsUiState.bindThingName) && this.isLast == accessorySettingsUiState.isLast && Intrinsics.b(this.registryGetResponse, accessorySettingsUiState.registryGetResponse) && Intrinsics.b(this.registryModel, accessorySettingsUiState.registryModel);
    }

    @Override
    public int hashCode() {
        int result = (this.showDeleteConfirmDialog ? 1 : 0) * 31;
        result = (result + (this.showFactoryResetDialog ? 1 : 0)) * 31;
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        result = (result + (this.isConnected ? 1 : 0)) * 31;
        result = HashCombiner.combine(this.toastMessage, result, 31);
        result = HashCombiner.combine(this.thingName, result, 31);
        result = HashCombiner.combine(this.bindThingName, result, 31);
        result = (result + (this.isLast ? 1 : 0)) * 31;
        // registryGetResponse is non-null by construction, so it is hashed directly; registryModel
        // contributes 0 when it is null.
        result = (this.registryGetResponse.hashCode() + result) * 31;
        RegistryModel registryModel = this.registryModel;
        return result + (registryModel == null ? 0 : registryModel.hashCode());
    }

    @Override
    public String toString() {
        // The text starts with "SettingsUiState(" rather than the class name, so search logs for
        // that prefix.
        return "SettingsUiState(showDeleteConfirmDialog=" + this.showDeleteConfirmDialog + ", showFactoryResetDialog=" + this.showFactoryResetDialog + ", isLoading=" + this.isLoading + ", isConnected=" + this.isConnected + ", toastMessage=" + this.toastMessage + ", thingName=" + this.thingName + ", bindThingName=" + this.bindThingName + ", isLast=" + this.isLast + ", registryGetResponse=" + this.registryGetResponse + ", registryModel=" + this.registryModel + ")";
    }
}
