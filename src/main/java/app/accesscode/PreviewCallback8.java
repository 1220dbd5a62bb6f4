package app.accesscode;

/**
 * The detail-screen preview's type-list callback: the no-op NoOpUnitFunction, under the name the preview uses.
 */
public final class PreviewCallback8 {
    public static final NoOpUnitFunction INSTANCE = NoOpUnitFunction.INSTANCE;

    private PreviewCallback8() {
    }
}
