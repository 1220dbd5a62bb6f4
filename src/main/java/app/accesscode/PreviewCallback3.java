package app.accesscode;

/**
 * The detail-screen preview's name callback: the no-op StringDiscardAction, under the name the preview uses.
 */
public final class PreviewCallback3 {
    public static final StringDiscardAction INSTANCE = StringDiscardAction.INSTANCE;

    private PreviewCallback3() {
    }
}
