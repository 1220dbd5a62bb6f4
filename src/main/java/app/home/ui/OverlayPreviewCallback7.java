package app.home.ui;

/**
 * The home overlay preview's lock click callback: the no-op StringIgnoreLambdaC, under the name the preview uses.
 */
public final class OverlayPreviewCallback7 {
    public static final StringIgnoreLambdaC INSTANCE = StringIgnoreLambdaC.INSTANCE;

    private OverlayPreviewCallback7() {
    }
}
