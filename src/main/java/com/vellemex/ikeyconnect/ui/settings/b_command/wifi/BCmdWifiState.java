/*
 * Gives the B-command Wi-Fi screen four singleton state subclasses of an abstract type. Only A and
 * B carry named aliases, DeleteFailed and DeleteCompleted, while C and D are reachable only
 * through their INSTANCE fields.
 */
package com.vellemex.ikeyconnect.ui.settings.b_command.wifi;

public abstract class BCmdWifiState {

    // The names the view model emits them by.
    public static final BCmdWifiState DeleteFailed = BCmdWifiStateA.INSTANCE;
    public static final BCmdWifiState DeleteCompleted = BCmdWifiStateB.INSTANCE;

    public static final class BCmdWifiStateA extends BCmdWifiState {
        public static final BCmdWifiStateA INSTANCE = new BCmdWifiStateA();
    }

    public static final class BCmdWifiStateB extends BCmdWifiState {
        public static final BCmdWifiStateB INSTANCE = new BCmdWifiStateB();
    }

    public static final class BCmdWifiStateC extends BCmdWifiState {
        public static final BCmdWifiStateC INSTANCE = new BCmdWifiStateC();
    }

    public static final class BCmdWifiStateD extends BCmdWifiState {
        public static final BCmdWifiStateD INSTANCE = new BCmdWifiStateD();
    }
}
