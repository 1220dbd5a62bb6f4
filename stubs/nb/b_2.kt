// Stand-in for maps-compose's CameraPositionState (com.google.maps.android.compose, not served here): the camera position as Compose state.
package nb

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class b_2(initial: CameraPosition) {
    /** The decompiled default-argument constructor: the camera starts at 0,0 with zoom 0. */
    constructor(defaults: Int) : this(CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f))

    private var position by mutableStateOf(initial)

    /** getPosition */
    fun a(): CameraPosition = position

    /** setPosition */
    fun c(value: CameraPosition) {
        position = value
    }

    companion object {
        /** Saver: keeps the position across recreation. */
        @JvmField
        val f_4: Saver<b_2, CameraPosition> = Saver(save = { it.a() }, restore = { b_2(it) })
    }
}
