package app.accesscode;

/**
 * The detail-screen preview's code callback: the no-op ByteArrayNoOpAction, under the name the preview uses.
 */
public final class PreviewCallback4 {
    public static final ByteArrayNoOpAction INSTANCE = ByteArrayNoOpAction.INSTANCE;

    private PreviewCallback4() {
    }
}
