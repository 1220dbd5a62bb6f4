package app.accesscode;

/**
 * The detail-screen preview's share callback: the no-op EmptyAction, under the name the preview uses.
 */
public final class PreviewCallback17 {
    public static final EmptyAction INSTANCE = EmptyAction.INSTANCE;

    private PreviewCallback17() {
    }
}
