package app.accesscode;

/**
 * The detail-screen preview's save-button callback: the no-op UnitNoOpAction, under the name the preview uses.
 */
public final class PreviewCallback19 {
    public static final UnitNoOpAction INSTANCE = UnitNoOpAction.INSTANCE;

    private PreviewCallback19() {
    }
}
