package uistate

import app.accessory.Device

/**
 * State of the bind-device screen: the devices that can be bound to (or unbound from) the current
 * device, which of them are bound, and the dialog, toast and navigation flags.
 * items and loading are fields, as the Java list and status composables read them.
 */
data class BindDeviceUiState(
    @JvmField val items: List<Device> = emptyList(),
    /** Thing names of the devices bound to the current lock (its peripheralThingName, split at ","). */
    val boundThingNames: List<String>? = null,
    /** Thing name of the gateway the current plug is bound to. */
    val currentThingName: String? = null,
    /** The device picked in the list, shown in the bind dialog. */
    val device: Device? = null,
    @JvmField val loading: Boolean = false,
    val isBinding: Boolean = false,
    val isComplete: Boolean = false,
    val showBindDialog: Boolean = false,
    val navigateHome: Boolean = false,
    val showSuccessToast: Boolean = false,
    val showError: Boolean = false,
) {
    companion object {
        /** [state] with loading set, for the Java coroutine bodies. */
        @JvmStatic
        fun copy(state: BindDeviceUiState, loading: Boolean): BindDeviceUiState = state.copy(loading = loading)
    }
}
