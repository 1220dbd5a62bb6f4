/*
 * Runs the same two steps as DCmdLeaveToMemberHome for a DCmdSettingsViewModel. It cancels the
 * view model's jobs, then pops back to the "MemberHome" route with inclusive set to false, so that
 * route stays on top.
 */
package com.vellemex.ikeyconnect.ui.settings.d_command;

import androidx.navigation.NavController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import qh.Lambda;

public final class DCmdLeaveToMemberHomeAlt extends Lambda implements Function0 {
    public final NavController $navController;
    public final DCmdSettingsViewModel $viewModel;

    public DCmdLeaveToMemberHomeAlt(NavController navController, DCmdSettingsViewModel dCmdSettingsViewModel) {
        super(0);
        this.$viewModel = dCmdSettingsViewModel;
        this.$navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The boolean returned by popBackStack is ignored, and the callback returns Unit whether
        // or not anything was popped.
        this.$viewModel.cancelJobs();
        this.$navController.popBackStack("MemberHome", false);
        return Unit.INSTANCE;
    }
}
