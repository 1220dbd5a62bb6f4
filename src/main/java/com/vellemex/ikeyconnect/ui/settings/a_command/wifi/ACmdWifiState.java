/*
 * Represents four Wi-Fi command-screen states as singleton subclasses of an abstract type and
 * publishes each under a readable alias, so callers can write ACmdWifiState.DeleteFail rather than
 * ACmdWifiStateA.INSTANCE.
 */
package com.vellemex.ikeyconnect.ui.settings.a_command.wifi;

public abstract class ACmdWifiState {

    // The names the view model and the screen use for them, as for the BLE states.
    public static final ACmdWifiState DeleteFail = ACmdWifiStateA.INSTANCE;
    /**
     * DeleteSuccess is bound to the B subclass, LeaveToHome to C and BackToHome to D, so here the
     * letter order follows the alias order.
     */
    public static final ACmdWifiState DeleteSuccess = ACmdWifiStateB.INSTANCE;
    public static final ACmdWifiState LeaveToHome = ACmdWifiStateC.INSTANCE;
    public static final ACmdWifiState BackToHome = ACmdWifiStateD.INSTANCE;

    public static final class ACmdWifiStateA extends ACmdWifiState {
        public static final ACmdWifiStateA INSTANCE = new ACmdWifiStateA();
    }

    public static final class ACmdWifiStateB extends ACmdWifiState {
        public static final ACmdWifiStateB INSTANCE = new ACmdWifiStateB();
    }

    public static final class ACmdWifiStateC extends ACmdWifiState {
        public static final ACmdWifiStateC INSTANCE = new ACmdWifiStateC();
    }

    public static final class ACmdWifiStateD extends ACmdWifiState {
        public static final ACmdWifiStateD INSTANCE = new ACmdWifiStateD();
    }
}
