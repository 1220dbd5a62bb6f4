package app.accesscode;

/**
 * The detail-screen preview's random-code callback: the no-op EmptyUnitAction, under the name the preview uses.
 */
public final class PreviewCallback18 {
    public static final EmptyUnitAction INSTANCE = EmptyUnitAction.INSTANCE;

    private PreviewCallback18() {
    }
}
