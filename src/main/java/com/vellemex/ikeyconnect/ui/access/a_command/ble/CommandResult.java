package com.vellemex.ikeyconnect.ui.access.a_command.ble;

/**
 * Outcomes carry no data; test with instanceof, since the implicit public constructors allow
 * instances other than INSTANCE.
 */
public abstract class CommandResult {

    public static final class CommandResultCancelled extends CommandResult {
        public static final CommandResultCancelled INSTANCE = new CommandResultCancelled();
    }

    public static final class CommandResultFailure extends CommandResult {
        public static final CommandResultFailure INSTANCE = new CommandResultFailure();
    }

    public static final class CommandResultSuccess extends CommandResult {
        public static final CommandResultSuccess INSTANCE = new CommandResultSuccess();
    }

    // The delete collectors' name for the result they report once an entry is deleted; a new
    // instance, so it is set whichever class initialises first.
    public static final CommandResult Failure = new CommandResultFailure();
}
