@file:JvmName("ScreenParts")

package com.vellemex.ikeyconnect.ui.app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.ScreenScaffoldWithTopAppBar
import com.vellemex.ikeyconnect.v3.R

// Screen parts under the package the add-accessory screens import them from, handing on to app.ui's.

/** app.ui.ErrorScreen: the message on the dimmed backdrop. */
@Composable
fun ErrorScreen(msg: String) = app.ui.ErrorScreen(msg)

/** The line between a list's header and its rows. */
@Composable
fun ListDivider() = Divider()

/** ScreenScaffoldWithTopAppBar with a button (Scan) in the top bar's place below it, disabled while [enabled] is false. */
@Composable
fun ScreenScaffoldWithTopAppBarButton(
    onBack: () -> Unit,
    onButtonClick: () -> Unit,
    enabled: Boolean,
    title: String,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = ScreenScaffoldWithTopAppBar(onBack, title, modifier, horizontalAlignment) {
    TextButton(onClick = onButtonClick, enabled = enabled) { Text(stringResource(R.string.global_scan)) }
    content()
}
