package app.home.ui;

/**
 * The home content preview's rename callback: the no-op AnonymousParamStringFunction, under the name the preview uses.
 */
public final class ContentPreviewCallback12 {
    public static final AnonymousParamStringFunction INSTANCE = AnonymousParamStringFunction.INSTANCE;

    private ContentPreviewCallback12() {
    }
}
