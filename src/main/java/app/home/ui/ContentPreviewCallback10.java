package app.home.ui;

/**
 * The home content preview's security bolt callback: the no-op EmptyStringAction, under the name the preview uses.
 */
public final class ContentPreviewCallback10 {
    public static final EmptyStringAction INSTANCE = EmptyStringAction.INSTANCE;

    private ContentPreviewCallback10() {
    }
}
