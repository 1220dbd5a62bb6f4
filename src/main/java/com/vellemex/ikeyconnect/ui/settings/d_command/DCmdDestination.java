package com.vellemex.ikeyconnect.ui.settings.d_command;

/**
 * Four singleton destinations. None has fields or overrides equals, so each INSTANCE is told apart
 * by reference or instanceof.
 */
public abstract class DCmdDestination {

    public static final class DCmdDestinationFirst extends DCmdDestination {
        public static final DCmdDestinationFirst INSTANCE = new DCmdDestinationFirst();
    }

    public static final class DCmdDestinationFourth extends DCmdDestination {
        public static final DCmdDestinationFourth INSTANCE = new DCmdDestinationFourth();
    }

    public static final class DCmdDestinationSecond extends DCmdDestination {
        public static final DCmdDestinationSecond INSTANCE = new DCmdDestinationSecond();
    }

    public static final class DCmdDestinationThird extends DCmdDestination {
        public static final DCmdDestinationThird INSTANCE = new DCmdDestinationThird();
    }

    /** The lock was deleted from the account: the screen leaves for the home page, as after a factory reset. */
    public static final DCmdDestination DeleteSucceeded = DCmdDestinationThird.INSTANCE;

    /** The delete failed: the screen stays. */
    public static final DCmdDestination DeleteFailed = DCmdDestinationFourth.INSTANCE;
}
