package app.home.ui;

/**
 * The home overlay preview's refresh callback: the no-op NoOpUnitActionE, under the name the preview uses.
 */
public final class OverlayPreviewCallback2 {
    public static final NoOpUnitActionE INSTANCE = NoOpUnitActionE.INSTANCE;

    private OverlayPreviewCallback2() {
    }
}
