// Stand-in for maps-compose's Marker composable (not served here): a dot at the centre of the stand-in map's Box.
@file:JvmName("y0_2")

package nb

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.BitmapDescriptor

/** Marker(state, alpha, anchor, draggable, flat, icon, infoWindowAnchor, rotation, snippet, tag, title, visible, zIndex, onClick ...) */
@Composable
fun a(
    state: b1_2,
    alpha: Float = 1f,
    anchor: Long = 0L,
    draggable: Boolean = false,
    flat: Boolean = false,
    icon: BitmapDescriptor? = null,
    infoWindowAnchor: Long = 0L,
    rotation: Float = 0f,
    snippet: String? = null,
    tag: Any? = null,
    title: String? = null,
    visible: Boolean = true,
    zIndex: Float = 0f,
    onClick: Any? = null,
    onInfoWindowClick: Any? = null,
    onInfoWindowClose: Any? = null,
    onInfoWindowLongClick: Any? = null,
) {
    if (!visible) return
    val at = state.position
    Box(
        Modifier.size(12.dp).background(Color.Red.copy(alpha = alpha), CircleShape).semantics {
            contentDescription = title ?: "Marker at ${at.latitude}, ${at.longitude}"
        },
    )
}
