package app.home.ui;

/**
 * The home content preview's plug click callback: the no-op StringIgnoreLambdaD, under the name the preview uses.
 */
public final class ContentPreviewCallback8 {
    public static final StringIgnoreLambdaD INSTANCE = StringIgnoreLambdaD.INSTANCE;

    private ContentPreviewCallback8() {
    }
}
