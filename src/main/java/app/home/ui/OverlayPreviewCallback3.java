package app.home.ui;

/**
 * The home overlay preview's coach-mark close callback: the no-op NoOpUnitActionH, under the name the preview uses.
 */
public final class OverlayPreviewCallback3 {
    public static final NoOpUnitActionH INSTANCE = NoOpUnitActionH.INSTANCE;

    private OverlayPreviewCallback3() {
    }
}
