/*
 * A marker type for the Wi-Fi settings screen with four final subtypes, each holding a shared
 * INSTANCE. Cases are distinguished by type or by instance comparison, not by data.
 */
package com.vellemex.ikeyconnect.ui.settings.eight_command.wifi;

/**
 * Declares no fields or methods, so a value carries no data beyond its subtype.
 */
public abstract class WiFiDestination {

    public static final class WiFiDestinationFirst extends WiFiDestination {
        public static final WiFiDestinationFirst INSTANCE = new WiFiDestinationFirst();
    }

    public static final class WiFiDestinationFourth extends WiFiDestination {
        public static final WiFiDestinationFourth INSTANCE = new WiFiDestinationFourth();
    }

    public static final class WiFiDestinationSecond extends WiFiDestination {
        public static final WiFiDestinationSecond INSTANCE = new WiFiDestinationSecond();
    }

    public static final class WiFiDestinationThird extends WiFiDestination {
        public static final WiFiDestinationThird INSTANCE = new WiFiDestinationThird();
    }
}
