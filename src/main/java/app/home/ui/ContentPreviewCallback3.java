package app.home.ui;

/**
 * The home content preview's coach-mark close callback: the no-op NoOpUnitActionF, under the name the preview uses.
 */
public final class ContentPreviewCallback3 {
    public static final NoOpUnitActionF INSTANCE = NoOpUnitActionF.INSTANCE;

    private ContentPreviewCallback3() {
    }
}
