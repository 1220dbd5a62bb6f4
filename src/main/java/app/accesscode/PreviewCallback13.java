package app.accesscode;

/**
 * The detail-screen preview's scheduled-end callback: the no-op IntNoOpAction, under the name the preview uses.
 */
public final class PreviewCallback13 {
    public static final IntNoOpAction INSTANCE = IntNoOpAction.INSTANCE;

    private PreviewCallback13() {
    }
}
