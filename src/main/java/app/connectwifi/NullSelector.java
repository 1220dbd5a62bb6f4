/*
 * One-argument function that ignores its input and returns null; ListItemMapper uses it as its
 * mapper.
 */
package app.connectwifi;

public final class NullSelector extends qh.l_2 implements ph.l_2 {
	public static final NullSelector INSTANCE = new NullSelector();

	public NullSelector() {
		super(1);
	}

	@Override
	public final Object invoke( Object obj ) {
		return null;
	}
}
