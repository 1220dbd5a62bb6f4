package app.home.ui;

/**
 * The home overlay preview's delete callback: the no-op EmptyStringHandler, under the name the preview uses.
 */
public final class OverlayPreviewCallback11 {
    public static final EmptyStringHandler INSTANCE = EmptyStringHandler.INSTANCE;

    private OverlayPreviewCallback11() {
    }
}
