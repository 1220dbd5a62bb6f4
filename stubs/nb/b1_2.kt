// Stand-in for maps-compose's MarkerState (not served here): a marker's position as Compose state.
package nb

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.model.LatLng

class b1_2(position: LatLng) {
    var position by mutableStateOf(position)

    companion object {
        /** Saver: keeps the position across recreation. */
        @JvmField
        val d: Saver<b1_2, LatLng> = Saver(save = { it.position }, restore = { b1_2(it) })
    }
}
