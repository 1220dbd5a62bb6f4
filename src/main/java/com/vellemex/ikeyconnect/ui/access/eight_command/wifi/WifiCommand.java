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

    // The names the detail and the save bodies use: Alpha goes on to the user-code list, Beta back.
    // Each is an instance of its variant, equal to INSTANCE (made here, not read from INSTANCE,
    // which is still null while the variant's class initialises this one).
    public static final WifiCommand GetUserCodeListWiFi = new Alpha();
    public static final WifiCommand Success = new Alpha();
    public static final WifiCommand SaveSuccess = new Alpha();
    public static final WifiCommand Delete97SuccessWiFi = new Beta();
    public static final WifiCommand SaveFailed = new Beta();

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
