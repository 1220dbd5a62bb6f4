package app.home.ui;

/**
 * The home drawer preview's delete callback: the no-op EmptyStringCallback, under the name the preview uses.
 */
public final class DrawerPreviewCallback11 {
    public static final EmptyStringCallback INSTANCE = EmptyStringCallback.INSTANCE;

    private DrawerPreviewCallback11() {
    }
}
