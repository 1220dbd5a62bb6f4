package app.home.ui;

/**
 * The home overlay preview's rename callback: the no-op NoOpStringLambda, under the name the preview uses.
 */
public final class OverlayPreviewCallback12 {
    public static final NoOpStringLambda INSTANCE = NoOpStringLambda.INSTANCE;

    private OverlayPreviewCallback12() {
    }
}
