package app.accesscode;

/**
 * The detail-screen preview's access-type item callback: the no-op DiscardIntAction, under the name the preview uses.
 */
public final class PreviewCallback5 {
    public static final DiscardIntAction INSTANCE = DiscardIntAction.INSTANCE;

    private PreviewCallback5() {
    }
}
