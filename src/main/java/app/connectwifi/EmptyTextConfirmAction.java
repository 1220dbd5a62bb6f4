/*
 * Do-nothing action; WifiDisconnectDialogWithText passes its shared INSTANCE to TextConfirmDialog
 * as the first action.
 */
package app.connectwifi;

public final class EmptyTextConfirmAction extends qh.l_2 implements ph.a_2 {
	public static final EmptyTextConfirmAction INSTANCE = new EmptyTextConfirmAction();

	public EmptyTextConfirmAction() {
		super(0);
	}

	@Override
	public final Object G() {
		return dh.q_2.a;
	}
}
