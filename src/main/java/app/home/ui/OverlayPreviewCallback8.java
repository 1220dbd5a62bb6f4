package app.home.ui;

/**
 * The home overlay preview's plug click callback: the no-op UnitStringFunctionF, under the name the preview uses.
 */
public final class OverlayPreviewCallback8 {
    public static final UnitStringFunctionF INSTANCE = UnitStringFunctionF.INSTANCE;

    private OverlayPreviewCallback8() {
    }
}
