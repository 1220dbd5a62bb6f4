package app.accesscode;

/**
 * The detail-screen preview's valid-range start callback: the no-op IntValueDiscarder, under the name the preview uses.
 */
public final class PreviewCallback14 {
    public static final IntValueDiscarder INSTANCE = IntValueDiscarder.INSTANCE;

    private PreviewCallback14() {
    }
}
