package app.home.ui;

/**
 * The home drawer preview's plug click callback: the no-op UnitStringFunctionD, under the name the preview uses.
 */
public final class DrawerPreviewCallback8 {
    public static final UnitStringFunctionD INSTANCE = UnitStringFunctionD.INSTANCE;

    private DrawerPreviewCallback8() {
    }
}
