package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A screen's header (MemberAccountLambda, ButtonPreviewLambda): TopBarKt.TopBar with the back arrow and the title,
 * on the given ARGB colour where one is given (0 keeps the bar's own), a line under it when divider is set.
 */
object ScreenHeaders {
    @JvmStatic
    @Composable
    fun screenHeader(
        onNaviUpClick: () -> Unit,
        modifier: Modifier? = null,
        title: String? = null,
        backgroundColor: Long = 0L,
        subtitle: String? = null,
        divider: Boolean = false,
        actions: (@Composable RowScope.() -> Unit)? = null,
    ) {
        val base = modifier ?: Modifier
        Column(if (backgroundColor != 0L) base.background(Color(backgroundColor)) else base) {
            @Suppress("UNCHECKED_CAST")
            val content = actions as Function3<RowScope, Composer, Int, Unit>?
            TopBarKt.TopBar(onNaviUpClick, Modifier, title ?: "", content, currentComposer, 0, if (content == null) 0xa else 2)
            if (subtitle != null) Text(subtitle)
            if (divider) Divider()
        }
    }
}
