package app.home.ui;

/**
 * The home content preview's bolt orientation callback: the no-op UnitStringFunctionG, under the name the preview uses.
 */
public final class ContentPreviewCallback9 {
    public static final UnitStringFunctionG INSTANCE = UnitStringFunctionG.INSTANCE;

    private ContentPreviewCallback9() {
    }
}
