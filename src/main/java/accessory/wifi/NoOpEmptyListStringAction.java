/*
 * Ignores the String it receives and returns dh.q_2.a; the empty-list Wi-Fi preview uses it as its
 * string callback.
 */
package accessory.wifi;

public final class NoOpEmptyListStringAction extends qh.l_2 implements ph.l_2 {
    public static final NoOpEmptyListStringAction INSTANCE = new NoOpEmptyListStringAction();

    public NoOpEmptyListStringAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        qh.k_2.g((String) obj, "it");
        return dh.q_2.a;
    }
}
