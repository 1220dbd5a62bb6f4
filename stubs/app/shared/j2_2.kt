// Bridge: app.shared.j2_2 is an R8-merged holder: j = viewModelScope, h = navigation-compose's composable(route),
// b and c = the contrast helpers of accompanist's AppCompat theme adapter (calculateContrastForColors, calculateOnColor).
package app.shared

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlinx.coroutines.CoroutineScope
import kotlin.math.max
import kotlin.math.min

object j2_2 {
    @JvmStatic
    fun j(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Adds a destination whose content takes the back stack entry only (the 3-argument composable lambda). */
    @JvmStatic
    fun h(builder: NavGraphBuilder, route: String, content: Function3<NavBackStackEntry, Composer, Int, Unit>) {
        builder.composable(route) { entry ->
            content.invoke(entry, currentComposer, 0)
        }
    }

    @JvmStatic
    fun b(foreground: Long, background: Long): Float {
        val fgLuminance = Color(foreground.toULong()).luminance() + 0.05f
        val bgLuminance = Color(background.toULong()).luminance() + 0.05f
        return max(fgLuminance, bgLuminance) / min(fgLuminance, bgLuminance)
    }

    @JvmStatic
    fun c(color: Long): Long {
        val contrastForBlack = b(color, Color.Black.value.toLong())
        val contrastForWhite = b(color, Color.White.value.toLong())
        return (if (contrastForBlack > contrastForWhite) Color.Black else Color.White).value.toLong()
    }
}
