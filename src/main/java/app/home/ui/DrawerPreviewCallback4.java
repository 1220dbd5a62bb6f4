package app.home.ui;

/**
 * The home drawer preview's drawer lock pick callback: the no-op NumberIgnoreLambdaB, under the name the preview uses.
 */
public final class DrawerPreviewCallback4 {
    public static final NumberIgnoreLambdaB INSTANCE = NumberIgnoreLambdaB.INSTANCE;

    private DrawerPreviewCallback4() {
    }
}
