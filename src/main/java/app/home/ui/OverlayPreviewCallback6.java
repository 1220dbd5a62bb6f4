package app.home.ui;

/**
 * The home overlay preview's lock type lookup callback: the no-op TwoResultStringFunction, under the name the preview uses.
 */
public final class OverlayPreviewCallback6 {
    public static final TwoResultStringFunction INSTANCE = TwoResultStringFunction.INSTANCE;

    private OverlayPreviewCallback6() {
    }
}
