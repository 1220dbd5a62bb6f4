/*
 * Maps an index to a transformed list element: invoke reads the argument as a Number and passes
 * that element of items to transform. Built only with a NullTransform, it returns null, though an
 * out-of-range index still makes List.get throw.
 */
package accessory.wifi;

import java.util.List;

public final class ListIndexTransform extends qh.l_2 implements ph.l_2 {
    public final ph.l_2 transform;

    public final List items;

    public ListIndexTransform(List list, NullTransform nullTransform) {
        super(1);
        this.transform = nullTransform;
        this.items = list;
    }

    @java.lang.Override
    public final Object invoke(Object obj) {
        return this.transform.invoke(this.items.get(((Number)obj).intValue()));
    }
}
