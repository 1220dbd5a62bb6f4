/*
 * Models four BLE command-screen states as subclasses of one abstract type, each holding a single
 * INSTANCE, so code can pass a state around and match it against those instances.
 */
package com.vellemex.ikeyconnect.ui.settings.a_command.ble;

public abstract class ACmdBleState implements ACmdBleStateNames {

    public static final class ACmdBleStateA extends ACmdBleState {
        public static final ACmdBleStateA INSTANCE = new ACmdBleStateA();
    }

    public static final class ACmdBleStateB extends ACmdBleState {
        public static final ACmdBleStateB INSTANCE = new ACmdBleStateB();
    }

    public static final class ACmdBleStateC extends ACmdBleState {
        public static final ACmdBleStateC INSTANCE = new ACmdBleStateC();
    }

    public static final class ACmdBleStateD extends ACmdBleState {
        public static final ACmdBleStateD INSTANCE = new ACmdBleStateD();
    }
}
