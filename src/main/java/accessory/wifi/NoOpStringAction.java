/*
 * Ignores its String argument; the populated Wi-Fi list preview uses it as the scaffold's string
 * callback.
 */
package accessory.wifi;

public final class NoOpStringAction extends qh.l_2 implements ph.l_2 {
    public static final NoOpStringAction INSTANCE = new NoOpStringAction();

    public NoOpStringAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        qh.k_2.g((String) obj, "it");
        return dh.q_2.a;
    }
}
