/*
 * Suspends while collecting the view model's event flow and passes each emitted state to an
 * ACmdDeleteResultCollector built from these same arguments.
 */
package com.vellemex.ikeyconnect.ui.settings.a_command.ble

import android.content.Context
import androidx.navigation.NavController

suspend fun ACmdScreenEffectLambda(
        model: ACmdSettingsViewModel,
        navController: NavController,
        context: Context
) {
    val useCase = model
    val ctrl = navController
    val ctx = context
    useCase.event.collect(
            collector = ACmdDeleteResultCollector(useCase, ctrl, ctx)
    )
}
