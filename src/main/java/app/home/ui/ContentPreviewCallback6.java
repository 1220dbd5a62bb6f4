package app.home.ui;

/**
 * The home content preview's lock type lookup callback: the no-op ToIntTwoLambda, under the name the preview uses.
 */
public final class ContentPreviewCallback6 {
    public static final ToIntTwoLambda INSTANCE = ToIntTwoLambda.INSTANCE;

    private ContentPreviewCallback6() {
    }
}
