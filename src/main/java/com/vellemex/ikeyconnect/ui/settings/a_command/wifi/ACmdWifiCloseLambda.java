/*
 * Binds a NavController and a WiFiACmdSettingsViewModel into a no-argument callback. Its G() stops
 * the view model's jobs before passing the navigator and the "MemberHome" route to i_2.l, then
 * returns q_2.a.
 */
package com.vellemex.ikeyconnect.ui.settings.a_command.wifi;

import b4.i_2;

import dh.q_2;

import qh.l_2;

public final class ACmdWifiCloseLambda extends l_2 implements ph.a_2 {
    public final androidx.navigation.NavController $navigator;
    public final WiFiACmdSettingsViewModel $viewModel;

    public ACmdWifiCloseLambda(androidx.navigation.NavController navController, WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel) {
        super(0);
        this.$viewModel = wiFiACmdSettingsViewModel;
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
