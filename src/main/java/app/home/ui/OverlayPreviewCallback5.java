package app.home.ui;

/**
 * The home overlay preview's page reconnect callback: the no-op IgnoreIntCallback, under the name the preview uses.
 */
public final class OverlayPreviewCallback5 {
    public static final IgnoreIntCallback INSTANCE = IgnoreIntCallback.INSTANCE;

    private OverlayPreviewCallback5() {
    }
}
