package app.accesscode;

/**
 * The detail-screen preview's access-type dismiss callback: the no-op EmptyUnitActionC, under the name the preview uses.
 */
public final class PreviewCallback7 {
    public static final EmptyUnitActionC INSTANCE = EmptyUnitActionC.INSTANCE;

    private PreviewCallback7() {
    }
}
