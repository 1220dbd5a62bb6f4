package app.home.ui;

/**
 * The home overlay preview's security bolt callback: the no-op EmptyStringHandler, under the name the preview uses.
 */
public final class OverlayPreviewCallback10 {
    public static final EmptyStringHandler INSTANCE = EmptyStringHandler.INSTANCE;

    private OverlayPreviewCallback10() {
    }
}
