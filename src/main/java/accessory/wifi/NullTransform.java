/*
 * A one-argument function that returns null for every input; INSTANCE is one shared instance.
 */
package accessory.wifi;

public final class NullTransform extends qh.l_2 implements ph.l_2 {
    public static final NullTransform INSTANCE = new NullTransform();

    public NullTransform() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
