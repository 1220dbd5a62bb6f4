package app.home.ui;

/**
 * The home drawer preview's page reconnect callback: the no-op IgnoreIntCallback, under the name the preview uses.
 */
public final class DrawerPreviewCallback5 {
    public static final IgnoreIntCallback INSTANCE = IgnoreIntCallback.INSTANCE;

    private DrawerPreviewCallback5() {
    }
}
