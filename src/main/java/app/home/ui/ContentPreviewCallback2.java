package app.home.ui;

/**
 * The home content preview's refresh callback: the no-op NoOpUnitActionC, under the name the preview uses.
 */
public final class ContentPreviewCallback2 {
    public static final NoOpUnitActionC INSTANCE = NoOpUnitActionC.INSTANCE;

    private ContentPreviewCallback2() {
    }
}
