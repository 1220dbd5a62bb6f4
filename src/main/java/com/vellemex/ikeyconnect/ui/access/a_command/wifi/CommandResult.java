/*
 * Closed set of command outcomes, namely cancelled, failure and success, each a final nested
 * subclass with one shared INSTANCE, so callers can match by type or by identity.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.wifi;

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
}
