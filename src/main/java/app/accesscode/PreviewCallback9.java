package app.accesscode;

/**
 * The detail-screen preview's type-list dismiss callback: the no-op NoOpUnitFunction2, under the name the preview uses.
 */
public final class PreviewCallback9 {
    public static final NoOpUnitFunction2 INSTANCE = NoOpUnitFunction2.INSTANCE;

    private PreviewCallback9() {
    }
}
