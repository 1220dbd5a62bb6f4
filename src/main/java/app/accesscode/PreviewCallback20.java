package app.accesscode;

/**
 * The detail-screen preview's access-card mode callback: the no-op LongValueDiscarder, under the name the preview uses.
 */
public final class PreviewCallback20 {
    public static final LongValueDiscarder INSTANCE = LongValueDiscarder.INSTANCE;

    private PreviewCallback20() {
    }
}
