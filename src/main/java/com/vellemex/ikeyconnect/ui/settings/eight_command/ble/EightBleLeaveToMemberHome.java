/*
 * Cancels a VelnoNiaSettingsViewModel's jobs, then pops the back stack to the "MemberHome" route.
 * Because inclusive is false, that route is kept rather than removed.
 */
package com.vellemex.ikeyconnect.ui.settings.eight_command.ble;

import androidx.navigation.NavController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import qh.Lambda;

public final class EightBleLeaveToMemberHome extends Lambda implements Function0 {
    public final NavController $navController;
    public final VelnoNiaSettingsViewModel $viewModel;

    public EightBleLeaveToMemberHome(NavController navController, VelnoNiaSettingsViewModel velnoNiaSettingsViewModel) {
        super(0);
        this.$viewModel = velnoNiaSettingsViewModel;
        this.$navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cancellation happens before the navigation call and regardless of its outcome. The jobs
        // are stopped even if no MemberHome entry exists.
        this.$viewModel.cancelJobs();
        this.$navController.popBackStack("MemberHome", false);
        return Unit.INSTANCE;
    }
}
