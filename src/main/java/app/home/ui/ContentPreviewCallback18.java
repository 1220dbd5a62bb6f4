package app.home.ui;

/**
 * The home content preview's navigate callback: the no-op BlankStringLambda, under the name the preview uses.
 */
public final class ContentPreviewCallback18 {
    public static final BlankStringLambda INSTANCE = BlankStringLambda.INSTANCE;

    private ContentPreviewCallback18() {
    }
}
