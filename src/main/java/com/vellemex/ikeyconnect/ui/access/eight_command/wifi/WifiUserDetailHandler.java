/*
 * Turns a chosen access type into navigation. invoke unboxes its Number argument and stores it
 * through setAccessType, then builds a UserCodeDetail route from the view model's deviceType,
 * firmwareModel and shouldRememberIndex and passes it with the NavController to b4.i_2.j.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi;

import dh.q_2;

import qh.l_2;

public final class WifiUserDetailHandler extends l_2 implements ph.l_2 {
    public final androidx.navigation.NavController navigator;
    public final WiFiVelnoNiaUserViewModel viewModel;

    public WifiUserDetailHandler(androidx.navigation.NavController navController, WiFiVelnoNiaUserViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
        this.navigator = navController;
    }

    @Override
    public final Object invoke(Object value) {
        int accessType = ((Number) value).intValue();
        WiFiVelnoNiaUserViewModel wiFiVelnoNiaUserViewModel = this.viewModel;
        wiFiVelnoNiaUserViewModel.setAccessType(accessType);
        androidx.navigation.NavController navController = this.navigator;
        Integer deviceType = wiFiVelnoNiaUserViewModel.deviceType;
        String firmwareModel = wiFiVelnoNiaUserViewModel.firmwareModel;
        boolean shouldRememberIndex = wiFiVelnoNiaUserViewModel.shouldRememberIndex;
        // Example: deviceType 3, firmwareModel "A1" and true give UserCodeDetail/3/A1/true. A null
        // deviceType or firmwareModel is appended as the text null, and the access type is not
        // part of the route.
        StringBuilder route = new StringBuilder("UserCodeDetail/");
        route.append(deviceType);
        route.append("/");
        route.append(firmwareModel);
        route.append("/");
        route.append(shouldRememberIndex);
        b4.i_2.j(navController, route.toString());
        return q_2.a;
    }
}
