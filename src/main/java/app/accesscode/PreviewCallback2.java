package app.accesscode;

/**
 * The detail-screen preview's enable callback: the no-op DiscardBooleanAction, under the name the preview uses.
 */
public final class PreviewCallback2 {
    public static final DiscardBooleanAction INSTANCE = DiscardBooleanAction.INSTANCE;

    private PreviewCallback2() {
    }
}
