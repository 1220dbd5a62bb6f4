/*
 * Has the same steps as WiFiLeaveToMemberHome for a WiFiVelnoNiaSettingsViewModel. It cancels its
 * jobs, then pops back to "MemberHome" while keeping that entry on the stack.
 */
package com.vellemex.ikeyconnect.ui.settings.eight_command.wifi;

import androidx.navigation.NavController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import qh.Lambda;

public final class WiFiLeaveToMemberHomeAlt extends Lambda implements Function0 {
    public final NavController $navController;
    public final WiFiVelnoNiaSettingsViewModel $viewModel;

    public WiFiLeaveToMemberHomeAlt(NavController navController, WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel) {
        super(0);
        this.$viewModel = wiFiVelnoNiaSettingsViewModel;
        this.$navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The order matters: jobs are cancelled before navigation is attempted, and nothing after
        // this depends on whether the pop succeeded.
        this.$viewModel.cancelJobs();
        this.$navController.popBackStack("MemberHome", false);
        return Unit.INSTANCE;
    }
}
