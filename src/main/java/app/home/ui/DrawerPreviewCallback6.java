package app.home.ui;

/**
 * The home drawer preview's lock type lookup callback: the no-op StringToTwoAction, under the name the preview uses.
 */
public final class DrawerPreviewCallback6 {
    public static final StringToTwoAction INSTANCE = StringToTwoAction.INSTANCE;

    private DrawerPreviewCallback6() {
    }
}
