/*
 * Five stateless variants; Alpha, Beta, Delta and Epsilon are also named constants on the parent,
 * and Gamma has only its INSTANCE. Each named constant and its INSTANCE read each other, falling
 * back to a new object on null, so both hold one object.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble;

public abstract class BleCommand {
    // The names the list's event collector (UserCodeListEmitter) gives them: a save is done (Beta),
    // the list is read again (Epsilon), nothing yet (Alpha), waiting for the lock (Delta).
    public static final BleCommand OpenList = Beta.INSTANCE != null ? Beta.INSTANCE : new Beta();
    public static final BleCommand ReloadList = Epsilon.INSTANCE != null ? Epsilon.INSTANCE : new Epsilon();
    public static final BleCommand Idle = Alpha.INSTANCE != null ? Alpha.INSTANCE : new Alpha();
    public static final BleCommand Waiting = Delta.INSTANCE != null ? Delta.INSTANCE : new Delta();

    public static final class Alpha extends BleCommand {
        public static final BleCommand.Alpha INSTANCE = BleCommand.Idle != null ? (BleCommand.Alpha) BleCommand.Idle : new BleCommand.Alpha();
    }

    public static final class Beta extends BleCommand {
        /**
         * Trace: if BleCommand starts first, reading Beta.INSTANCE starts Beta, which sees
         * OpenList null, makes a new Beta, and OpenList then takes it. The reverse order mirrors
         * this. Without the fallback, the field read second would stay null.
         */
        public static final BleCommand.Beta INSTANCE = BleCommand.OpenList != null ? (BleCommand.Beta) BleCommand.OpenList : new BleCommand.Beta();
    }

    public static final class Gamma extends BleCommand {
        public static final BleCommand.Gamma INSTANCE = new BleCommand.Gamma();
    }

    public static final class Delta extends BleCommand {
        public static final BleCommand.Delta INSTANCE = BleCommand.Waiting != null ? (BleCommand.Delta) BleCommand.Waiting : new BleCommand.Delta();
    }

    public static final class Epsilon extends BleCommand {
        public static final BleCommand.Epsilon INSTANCE = BleCommand.ReloadList != null ? (BleCommand.Epsilon) BleCommand.ReloadList : new BleCommand.Epsilon();
    }
}
