/*
 * While this composable stays in composition, collects the Wi-Fi model's events and hands each one
 * to its delete collector.
 */
package com.vellemex.ikeyconnect.ui.settings.eight_command.wifi

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController

@Composable
fun WiFiVelnoNiaSettingsEffect(
    model: WiFiVelnoNiaSettingsViewModel,
    navController: NavController,
    context: Context,
) {
    // Keyed on model, so a different model cancels and restarts collection.
    LaunchedEffect(model) {
        model.events.collect(WiFiVelnoNiaDeleteCollector(model, navController, context))
    }
}
