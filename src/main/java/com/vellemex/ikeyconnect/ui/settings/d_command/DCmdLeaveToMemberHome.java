/*
 * Cancels a DCmdSettingsViewModel's jobs and then pops the navigation back stack down to the
 * "MemberHome" route. Because inclusive is false, MemberHome itself stays on the stack.
 */
package com.vellemex.ikeyconnect.ui.settings.d_command;

import androidx.navigation.NavController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import qh.Lambda;

public final class DCmdLeaveToMemberHome extends Lambda implements Function0 {
    public final NavController $navController;
    public final DCmdSettingsViewModel $viewModel;

    public DCmdLeaveToMemberHome(NavController navController, DCmdSettingsViewModel dCmdSettingsViewModel) {
        super(0);
        this.$viewModel = dCmdSettingsViewModel;
        this.$navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cancelling comes first and does not depend on the pop, so the jobs stop even when
        // popBackStack finds no MemberHome entry and pops nothing.
        this.$viewModel.cancelJobs();
        this.$navController.popBackStack("MemberHome", false);
        return Unit.INSTANCE;
    }
}
