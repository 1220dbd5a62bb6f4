package app.home.ui;

/**
 * The home content preview's lock click callback: the no-op StringIgnoreLambdaA, under the name the preview uses.
 */
public final class ContentPreviewCallback7 {
    public static final StringIgnoreLambdaA INSTANCE = StringIgnoreLambdaA.INSTANCE;

    private ContentPreviewCallback7() {
    }
}
