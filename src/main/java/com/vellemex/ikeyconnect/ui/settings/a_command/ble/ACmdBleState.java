package com.vellemex.ikeyconnect.ui.settings.a_command.ble;

/**
 * Four field-less states, each used through its single shared INSTANCE, so a check can compare by
 * identity or by type.
 */
public abstract class ACmdBleState {

    // The names the view model and the screen use for them.
    public static final ACmdBleState DeleteFail = ACmdBleStateA.INSTANCE;
    public static final ACmdBleState DeleteSuccess = ACmdBleStateB.INSTANCE;
    public static final ACmdBleState LeaveToHome = ACmdBleStateC.INSTANCE;
    public static final ACmdBleState BackToHome = ACmdBleStateD.INSTANCE;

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
