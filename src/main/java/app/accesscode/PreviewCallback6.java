package app.accesscode;

/**
 * The detail-screen preview's access-type list callback: the no-op EmptyUnitActionB, under the name the preview uses.
 */
public final class PreviewCallback6 {
    public static final EmptyUnitActionB INSTANCE = EmptyUnitActionB.INSTANCE;

    private PreviewCallback6() {
    }
}
