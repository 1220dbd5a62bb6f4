// Stand-in for maps-compose's Circle composable (not served here): a filled ring at the centre of the stand-in map's Box, one dp a metre.
@file:JvmName("e_2")

package nb

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng

/** Circle(center, clickable, fillColor, radius, strokeColor, strokePattern, strokeWidth, tag, visible, zIndex, onClick) */
@Composable
fun a(
    center: LatLng,
    clickable: Boolean = false,
    fillColor: Long = Color.Transparent.value.toLong(),
    radius: Double = 0.0,
    strokeColor: Long = Color.Black.value.toLong(),
    strokePattern: Any? = null,
    strokeWidth: Float = 10f,
    tag: Any? = null,
    visible: Boolean = true,
    zIndex: Float = 0f,
    onClick: Any? = null,
) {
    if (!visible) return
    Box(
        Modifier.size((2 * radius).dp)
            .background(Color(fillColor.toULong()), CircleShape)
            .border(with(LocalDensity.current) { strokeWidth.toDp() }, Color(strokeColor.toULong()), CircleShape),
    )
}
