/*
 * Six tag values named after connection states. Each nested subclass has no fields and one shared
 * INSTANCE, so a tag carries no data and is told apart with instanceof or by comparing it against
 * INSTANCE.
 */
package app.connection;

public abstract class ScreenTags {
    public static final class Connected extends ScreenTags {
        public static final ScreenTags.Connected INSTANCE = new ScreenTags.Connected();
    }

    public static final class Reconnecting extends ScreenTags {
        public static final ScreenTags.Reconnecting INSTANCE = new ScreenTags.Reconnecting();
    }

    public static final class Disconnected extends ScreenTags {
        public static final ScreenTags.Disconnected INSTANCE = new ScreenTags.Disconnected();
    }

    public static final class Connecting extends ScreenTags {
        public static final ScreenTags.Connecting INSTANCE = new ScreenTags.Connecting();
    }

    public static final class ConnectionLost extends ScreenTags {
        public static final ScreenTags.ConnectionLost INSTANCE = new ScreenTags.ConnectionLost();
    }

    public static final class CredentialsUpdated extends ScreenTags {
        public static final ScreenTags.CredentialsUpdated INSTANCE = new ScreenTags.CredentialsUpdated();
    }
}
