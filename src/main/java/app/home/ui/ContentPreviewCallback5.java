package app.home.ui;

/**
 * The home content preview's page reconnect callback: the no-op IgnoreIntCallback, under the name the preview uses.
 */
public final class ContentPreviewCallback5 {
    public static final IgnoreIntCallback INSTANCE = IgnoreIntCallback.INSTANCE;

    private ContentPreviewCallback5() {
    }
}
