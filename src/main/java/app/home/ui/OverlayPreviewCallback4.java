package app.home.ui;

/**
 * The home overlay preview's drawer lock pick callback: the no-op IgnoreIntAction, under the name the preview uses.
 */
public final class OverlayPreviewCallback4 {
    public static final IgnoreIntAction INSTANCE = IgnoreIntAction.INSTANCE;

    private OverlayPreviewCallback4() {
    }
}
