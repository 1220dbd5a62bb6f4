/*
 * Bundles a NavController and an ACmdSettingsViewModel into a no-argument callback. When G() runs,
 * it first cancels the view model's jobs, then passes the navigator and the "MemberHome" route to
 * i_2.l, and returns q_2.a.
 */
package com.vellemex.ikeyconnect.ui.settings.a_command.ble;

import b4.i_2;

import dh.q_2;

import qh.l_2;

public final class ACmdBleCloseLambda extends l_2 implements ph.a_2 {
    public final androidx.navigation.NavController $navigator;
    public final ACmdSettingsViewModel $viewModel;

    public ACmdBleCloseLambda(androidx.navigation.NavController navController, ACmdSettingsViewModel aCmdSettingsViewModel) {
        super(0);
        this.$viewModel = aCmdSettingsViewModel;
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
