package app.zaldatro

import com.google.android.gms.maps.model.LatLng

/** Kotlin callers copy the Java ZaldaTroUiState by name: each argument defaults to the current value. */
fun ZaldaTroUiState.copy(
    deviceName: String? = this.deviceName,
    userName: String? = this.userName,
    isLoading: Boolean = this.isLoading,
    location: LatLng? = this.location,
    sharedFrom: String? = this.sharedFrom,
    model: String? = this.model,
): ZaldaTroUiState = ZaldaTroUiState(
    deviceName,
    userName,
    isLoading,
    location,
    sharedFrom,
    model,
)
