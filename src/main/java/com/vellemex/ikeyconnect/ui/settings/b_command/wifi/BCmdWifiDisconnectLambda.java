/*
 * Carries a NavController and a WiFiBCmdSettingsViewModel for the Wi-Fi disconnect path. Invoking
 * G() cancels the view model's jobs, then sends the navigator and the "MemberHome" route through
 * i_2.l, and yields q_2.a.
 */
package com.vellemex.ikeyconnect.ui.settings.b_command.wifi;

import b4.i_2;

import dh.q_2;

import qh.l_2;

public final class BCmdWifiDisconnectLambda extends l_2 implements ph.a_2 {
    public final androidx.navigation.NavController $navigator;
    public final WiFiBCmdSettingsViewModel $viewModel;

    public BCmdWifiDisconnectLambda(androidx.navigation.NavController navController, WiFiBCmdSettingsViewModel wiFiBCmdSettingsViewModel) {
        super(0);
        this.$viewModel = wiFiBCmdSettingsViewModel;
        this.$navigator = navController;
    }

    // Stops the running jobs and returns to the member home screen.
    @Override
    public final Object G() {
        this.$viewModel.cancelJobs();
        i_2.l(this.$navigator, "MemberHome");
        return q_2.a;
    }
}
