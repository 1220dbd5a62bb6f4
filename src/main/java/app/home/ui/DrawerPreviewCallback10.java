package app.home.ui;

/**
 * The home drawer preview's security bolt callback: the no-op EmptyStringCallback, under the name the preview uses.
 */
public final class DrawerPreviewCallback10 {
    public static final EmptyStringCallback INSTANCE = EmptyStringCallback.INSTANCE;

    private DrawerPreviewCallback10() {
    }
}
