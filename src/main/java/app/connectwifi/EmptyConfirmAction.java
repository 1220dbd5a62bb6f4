/*
 * Do-nothing action; WifiDisconnectDialog passes its shared INSTANCE to TextConfirmDialog as the
 * first action.
 */
package app.connectwifi;

public final class EmptyConfirmAction extends qh.l_2 implements ph.a_2 {
	public static final EmptyConfirmAction INSTANCE = new EmptyConfirmAction();

	public EmptyConfirmAction() {
		super(0);
	}

	@Override
	public final Object G() {
		return dh.q_2.a;
	}
}
