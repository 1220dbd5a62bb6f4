package com.vellemex.ikeyconnect.ui.access.eight_command.ble;

/**
 * Five variants, each reached only through its INSTANCE. None adds fields, so tell them apart by
 * type or by comparing with INSTANCE.
 */
public abstract class BleCommand {
    // The names the list's event collector (UserCodeListEmitter) gives them: a save is done (Beta),
    // the list is read again (Epsilon), nothing yet (Alpha), waiting for the lock (Delta).
    public static final BleCommand OpenList = Beta.INSTANCE;
    public static final BleCommand ReloadList = Epsilon.INSTANCE;
    public static final BleCommand Idle = Alpha.INSTANCE;
    public static final BleCommand Waiting = Delta.INSTANCE;

    public static final class Alpha extends BleCommand {
        public static final BleCommand.Alpha INSTANCE = new BleCommand.Alpha();
    }

    public static final class Beta extends BleCommand {
        public static final BleCommand.Beta INSTANCE = new BleCommand.Beta();
    }

    public static final class Gamma extends BleCommand {
        public static final BleCommand.Gamma INSTANCE = new BleCommand.Gamma();
    }

    public static final class Delta extends BleCommand {
        public static final BleCommand.Delta INSTANCE = new BleCommand.Delta();
    }

    public static final class Epsilon extends BleCommand {
        public static final BleCommand.Epsilon INSTANCE = new BleCommand.Epsilon();
    }
}
