package app.home.ui;

/**
 * The home content preview's delete callback: the no-op EmptyStringAction, under the name the preview uses.
 */
public final class ContentPreviewCallback11 {
    public static final EmptyStringAction INSTANCE = EmptyStringAction.INSTANCE;

    private ContentPreviewCallback11() {
    }
}
