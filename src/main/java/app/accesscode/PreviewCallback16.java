package app.accesscode;

/**
 * The detail-screen preview's start-time reminder callback: the no-op ResetNoOpAction, under the name the preview uses.
 */
public final class PreviewCallback16 {
    public static final ResetNoOpAction INSTANCE = ResetNoOpAction.INSTANCE;

    private PreviewCallback16() {
    }
}
