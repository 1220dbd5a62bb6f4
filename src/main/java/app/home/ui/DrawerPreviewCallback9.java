package app.home.ui;

/**
 * The home drawer preview's bolt orientation callback: the no-op UnitStringFunctionH, under the name the preview uses.
 */
public final class DrawerPreviewCallback9 {
    public static final UnitStringFunctionH INSTANCE = UnitStringFunctionH.INSTANCE;

    private DrawerPreviewCallback9() {
    }
}
