package app.home.ui;

/**
 * The home drawer preview's refresh callback: the no-op NoOpUnitActionD, under the name the preview uses.
 */
public final class DrawerPreviewCallback2 {
    public static final NoOpUnitActionD INSTANCE = NoOpUnitActionD.INSTANCE;

    private DrawerPreviewCallback2() {
    }
}
