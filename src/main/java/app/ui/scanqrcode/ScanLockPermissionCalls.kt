package app.ui.scanqrcode

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.ui.ConfirmDialog
import app.ui.TopBar
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.ui.theme.TypographyKt
import com.vellemex.ikeyconnect.v3.R

/**
 * The add-lock steps' layout (app.ui.compose.NaviUpScaffold, whose header and top-bar parts are not built here):
 * the top bar with the back arrow and the title with the step, then the content in a column.
 */
@Composable
fun NaviUpScaffold(
    onNaviUpClick: () -> Unit,
    title: String,
    stepNumber: Int,
    modifier: Modifier = Modifier,
    totalSteps: Int = 5,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    showNaviUp: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier.fillMaxSize()) {
        TopBar(if (showNaviUp) onNaviUpClick else ({}), "$title ($stepNumber/$totalSteps)")
        Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = horizontalAlignment, content = content)
    }
}

/** A permission's rationale: its text and OK, which asks for the permission again. */
@Composable
fun PermissionRationaleDialog(onDismiss: () -> Unit, onConfirm: () -> Unit, title: String, text: String) =
    ConfirmDialog(onDismiss, onConfirm, title, text, stringResource(R.string.global_ok_uppercase))

/** TypographyKt.bodyStyle as the Typography extension that the add-lock screens read. */
val Typography.bodyText: TextStyle
    @Composable get() = TypographyKt.bodyStyle(this, currentComposer)
