/*
 * A marker type with four final subtypes, each exposing a shared INSTANCE. Code holding an
 * EightBleDestination tells the cases apart with instanceof or by comparing against those
 * instances.
 */
package com.vellemex.ikeyconnect.ui.settings.eight_command.ble;

/**
 * Abstract and without members of its own, so a value carries no data beyond which subtype it is.
 */
public abstract class EightBleDestination {

    public static final class EightBleDestinationFirst extends EightBleDestination {
        public static final EightBleDestinationFirst INSTANCE = new EightBleDestinationFirst();
    }

    public static final class EightBleDestinationFourth extends EightBleDestination {
        public static final EightBleDestinationFourth INSTANCE = new EightBleDestinationFourth();
    }

    public static final class EightBleDestinationSecond extends EightBleDestination {
        public static final EightBleDestinationSecond INSTANCE = new EightBleDestinationSecond();
    }

    public static final class EightBleDestinationThird extends EightBleDestination {
        public static final EightBleDestinationThird INSTANCE = new EightBleDestinationThird();
    }
}
