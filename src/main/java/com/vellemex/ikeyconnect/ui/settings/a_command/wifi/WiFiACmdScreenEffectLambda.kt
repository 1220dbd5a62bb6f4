/*
 * Suspends collecting the view model's read-only event flow and hands each state to a
 * WiFiACmdDeleteResultCollector for navigation or toasts.
 */
package com.vellemex.ikeyconnect.ui.settings.a_command.wifi

import android.content.Context
import androidx.navigation.NavController

suspend fun WiFiACmdScreenEffectLambda(model: WiFiACmdSettingsViewModel, navController: NavController, context: Context) {
    model.eventFlowReadOnly.collect(
        WiFiACmdDeleteResultCollector(model, navController, context)
    )
}
