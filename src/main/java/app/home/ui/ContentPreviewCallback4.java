package app.home.ui;

/**
 * The home content preview's drawer lock pick callback: the no-op NumberIgnoreLambdaA, under the name the preview uses.
 */
public final class ContentPreviewCallback4 {
    public static final NumberIgnoreLambdaA INSTANCE = NumberIgnoreLambdaA.INSTANCE;

    private ContentPreviewCallback4() {
    }
}
