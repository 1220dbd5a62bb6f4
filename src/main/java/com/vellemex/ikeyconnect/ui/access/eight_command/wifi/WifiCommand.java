package com.vellemex.ikeyconnect.ui.access.eight_command.wifi;

/**
 * Two stateless variants, so each INSTANCE is the only value of its type.
 */
public abstract class WifiCommand {
    public static final class Alpha extends WifiCommand {
        public static final WifiCommand.Alpha INSTANCE = new WifiCommand.Alpha();
    }

    public static final class Beta extends WifiCommand {
        public static final WifiCommand.Beta INSTANCE = new WifiCommand.Beta();
    }
}
