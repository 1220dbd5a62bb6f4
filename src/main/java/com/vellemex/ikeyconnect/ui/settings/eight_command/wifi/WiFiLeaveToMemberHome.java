/*
 * Cancels a WiFiVelnoNiaSettingsViewModel's jobs and then pops the back stack to "MemberHome".
 * With inclusive false, that route remains as the current entry.
 */
package com.vellemex.ikeyconnect.ui.settings.eight_command.wifi;

import androidx.navigation.NavController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import qh.Lambda;

public final class WiFiLeaveToMemberHome extends Lambda implements Function0 {
    public final NavController $navController;
    public final WiFiVelnoNiaSettingsViewModel $viewModel;

    public WiFiLeaveToMemberHome(NavController navController, WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel) {
        super(0);
        this.$viewModel = wiFiVelnoNiaSettingsViewModel;
        this.$navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Runs before the pop and unconditionally, so the jobs end even when popBackStack finds no
        // MemberHome route and returns false.
        this.$viewModel.cancelJobs();
        this.$navController.popBackStack("MemberHome", false);
        return Unit.INSTANCE;
    }
}
