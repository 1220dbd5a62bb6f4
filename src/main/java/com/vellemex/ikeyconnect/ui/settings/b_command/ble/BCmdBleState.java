/*
 * Lists four B-command BLE outcomes as singleton subclasses of an abstract type, each bound to a
 * named alias so callers can compare a state against DeleteLockFail, DeleteLockSuccess,
 * FactoryResetDone or FactoryResetFail.
 */
package com.vellemex.ikeyconnect.ui.settings.b_command.ble;

public abstract class BCmdBleState {

    // The names the screen and the delete and factory reset flows use for them.
    public static final BCmdBleState DeleteLockFail = BCmdBleStateA.INSTANCE;
    public static final BCmdBleState DeleteLockSuccess = BCmdBleStateB.INSTANCE;
    /**
     * The letters follow the alias order: A and B back the two DeleteLock names, C is
     * FactoryResetDone and D is FactoryResetFail.
     */
    public static final BCmdBleState FactoryResetDone = BCmdBleStateC.INSTANCE;
    public static final BCmdBleState FactoryResetFail = BCmdBleStateD.INSTANCE;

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
