package com.vellemex.ikeyconnect.ui.settings.a_command.ble;

/**
 * The names the view model and the screen use for ACmdBleState's four states. They stand in an interface, which is
 * initialized only when a name is read: as statics of ACmdBleState itself, a state's INSTANCE read first (the factory
 * reset emits ACmdBleStateC.INSTANCE) initialized ACmdBleState mid-way and left its own name null.
 */
public interface ACmdBleStateNames {
    ACmdBleState DeleteFail = ACmdBleState.ACmdBleStateA.INSTANCE;
    ACmdBleState DeleteSuccess = ACmdBleState.ACmdBleStateB.INSTANCE;
    ACmdBleState LeaveToHome = ACmdBleState.ACmdBleStateC.INSTANCE;
    ACmdBleState BackToHome = ACmdBleState.ACmdBleStateD.INSTANCE;
}
