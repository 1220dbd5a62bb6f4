package app.accesscode;

/**
 * The detail-screen preview's navigate-up callback: the no-op EmptyUnitActionAlt, under the name the preview uses.
 */
public final class PreviewCallback1 {
    public static final EmptyUnitActionAlt INSTANCE = EmptyUnitActionAlt.INSTANCE;

    private PreviewCallback1() {
    }
}
