package app.home.ui;

/**
 * The home drawer preview's lock click callback: the no-op StringIgnoreLambdaB, under the name the preview uses.
 */
public final class DrawerPreviewCallback7 {
    public static final StringIgnoreLambdaB INSTANCE = StringIgnoreLambdaB.INSTANCE;

    private DrawerPreviewCallback7() {
    }
}
