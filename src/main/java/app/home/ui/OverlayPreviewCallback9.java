package app.home.ui;

/**
 * The home overlay preview's bolt orientation callback: the no-op UnitStringFunctionI, under the name the preview uses.
 */
public final class OverlayPreviewCallback9 {
    public static final UnitStringFunctionI INSTANCE = UnitStringFunctionI.INSTANCE;

    private OverlayPreviewCallback9() {
    }
}
