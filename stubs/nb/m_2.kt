// Stand-in for maps-compose's GoogleMap composable (not served here): no map tiles; it lays out its content (markers, circles) in a Box.
@file:JvmName("m_2")

package nb

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** GoogleMap(modifier, cameraPositionState, contentDescription, ..., uiSettings, ..., content) */
@Composable
fun a(
    modifier: Modifier = Modifier,
    cameraPositionState: b_2 = b_2(0),
    contentDescription: String? = null,
    googleMapOptionsFactory: Any? = null,
    properties: Any? = null,
    locationSource: Any? = null,
    uiSettings: i0_2? = null,
    indoorStateChangeListener: Any? = null,
    onMapClick: Any? = null,
    onMapLongClick: Any? = null,
    onMapLoaded: Any? = null,
    onMyLocationButtonClick: Any? = null,
    onMyLocationClick: Any? = null,
    onPOIClick: Any? = null,
    contentPadding: Any? = null,
    content: (@Composable () -> Any?)? = null,
) {
    val target = cameraPositionState.a().target
    Box(
        modifier.semantics {
            this.contentDescription = contentDescription ?: "Map at ${target.latitude}, ${target.longitude}"
        },
        contentAlignment = Alignment.Center,
    ) {
        content?.invoke()
    }
}
