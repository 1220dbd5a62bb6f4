package app.settings

import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel

/** Kotlin callers copy the Java AccessorySettingsUiState by name: each argument defaults to the current value. */
fun AccessorySettingsUiState.copy(
    showDeleteConfirmDialog: Boolean = this.showDeleteConfirmDialog,
    showFactoryResetDialog: Boolean = this.showFactoryResetDialog,
    isLoading: Boolean = this.isLoading,
    isConnected: Boolean = this.isConnected,
    toastMessage: String? = this.toastMessage,
    thingName: String? = this.thingName,
    bindThingName: String? = this.bindThingName,
    isLast: Boolean = this.isLast,
    registryGetResponse: RegistryGetResponse? = this.registryGetResponse,
    registryModel: RegistryModel? = this.registryModel,
): AccessorySettingsUiState = AccessorySettingsUiState(
    showDeleteConfirmDialog,
    showFactoryResetDialog,
    isLoading,
    isConnected,
    toastMessage,
    thingName,
    bindThingName,
    isLast,
    registryGetResponse,
    registryModel,
)
