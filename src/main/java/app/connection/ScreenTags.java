package app.connection;

public abstract class ScreenTags {
    public static final class ScreenTagA extends ScreenTags {
        public static final ScreenTags.ScreenTagA INSTANCE = new ScreenTags.ScreenTagA();
    }

    public static final class ScreenTagB extends ScreenTags {
        public static final ScreenTags.ScreenTagB INSTANCE = new ScreenTags.ScreenTagB();
    }

    public static final class ScreenTagC extends ScreenTags {
        public static final ScreenTags.ScreenTagC INSTANCE = new ScreenTags.ScreenTagC();
    }

    public static final class ScreenTagD extends ScreenTags {
        public static final ScreenTags.ScreenTagD INSTANCE = new ScreenTags.ScreenTagD();
    }

    public static final class ScreenTagE extends ScreenTags {
        public static final ScreenTags.ScreenTagE INSTANCE = new ScreenTags.ScreenTagE();
    }
}
