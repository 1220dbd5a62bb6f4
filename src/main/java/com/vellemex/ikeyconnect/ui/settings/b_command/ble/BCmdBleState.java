package com.vellemex.ikeyconnect.ui.settings.b_command.ble;

public abstract class BCmdBleState {

    public static final class BCmdBleStateA extends BCmdBleState {
        public static final BCmdBleStateA INSTANCE = new BCmdBleStateA();
    }

    public static final class BCmdBleStateB extends BCmdBleState {
        public static final BCmdBleStateB INSTANCE = new BCmdBleStateB();
    }

    public static final class BCmdBleStateC extends BCmdBleState {
        public static final BCmdBleStateC INSTANCE = new BCmdBleStateC();
    }

    public static final class BCmdBleStateD extends BCmdBleState {
        public static final BCmdBleStateD INSTANCE = new BCmdBleStateD();
    }
}
