/*
 * A one-argument function, shared through INSTANCE, that returns its argument unchanged after
 * casting it to an RxJava ObservableSource.
 */
package app.ble.flow;

public final class PassThroughMapper extends qh.l_2 implements ph.l_2 {
    public static final PassThroughMapper INSTANCE = new PassThroughMapper();

    public PassThroughMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // Any other argument type fails here with ClassCastException.
        io.reactivex.ObservableSource source = (io.reactivex.ObservableSource) value;
        qh.k_2.g(source, "it");
        return source;
    }
}
