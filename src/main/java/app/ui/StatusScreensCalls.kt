/*
 * Draws a full-screen black box at half opacity that dims whatever lies beneath it.
 */
@file:JvmName("StatusScreensCalls")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The half-transparent black backdrop of StatusScreens.LoadingScreen, for StatusScreens.MessageHeader. */
@Composable
fun MessageBackdrop() {
    // The Box has no click handling, so touches pass through rather than being consumed.
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)))
}
