/*
 * Has the same body as EightBleLeaveToMemberHome: cancel the VelnoNiaSettingsViewModel's jobs,
 * then pop back to "MemberHome" without removing that entry.
 */
package com.vellemex.ikeyconnect.ui.settings.eight_command.ble;

import androidx.navigation.NavController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import qh.Lambda;

public final class EightBleLeaveToMemberHomeAlt extends Lambda implements Function0 {
    public final NavController $navController;
    public final VelnoNiaSettingsViewModel $viewModel;

    public EightBleLeaveToMemberHomeAlt(NavController navController, VelnoNiaSettingsViewModel velnoNiaSettingsViewModel) {
        super(0);
        this.$viewModel = velnoNiaSettingsViewModel;
        this.$navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Runs first so that the view model's jobs are cancelled before the back stack changes.
        // The pop result below is not checked.
        this.$viewModel.cancelJobs();
        this.$navController.popBackStack("MemberHome", false);
        return Unit.INSTANCE;
    }
}
