package app.home.ui;

/**
 * The home drawer preview's coach-mark close callback: the no-op NoOpUnitActionG, under the name the preview uses.
 */
public final class DrawerPreviewCallback3 {
    public static final NoOpUnitActionG INSTANCE = NoOpUnitActionG.INSTANCE;

    private DrawerPreviewCallback3() {
    }
}
