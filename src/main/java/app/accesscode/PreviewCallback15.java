package app.accesscode;

/**
 * The detail-screen preview's valid-range end callback: the no-op LongValueDiscarderAlt, under the name the preview uses.
 */
public final class PreviewCallback15 {
    public static final LongValueDiscarderAlt INSTANCE = LongValueDiscarderAlt.INSTANCE;

    private PreviewCallback15() {
    }
}
