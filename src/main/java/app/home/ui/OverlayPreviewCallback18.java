package app.home.ui;

/**
 * The home overlay preview's navigate callback: the no-op BlankStringLambda, under the name the preview uses.
 */
public final class OverlayPreviewCallback18 {
    public static final BlankStringLambda INSTANCE = BlankStringLambda.INSTANCE;

    private OverlayPreviewCallback18() {
    }
}
