/*
 * Looks up the element at the given index in items and returns fallback's result for it; with
 * NullItemLambda as fallback that result is null for every valid index.
 */
package app.ui;

import java.util.List;

public final class ItemSelectMapper extends qh.l_2 implements ph.l_2 {

    public final ph.l_2 fallback;
    public final List items;

    public ItemSelectMapper(List items, NullItemLambda fallback) {
        super(1);
        this.fallback = fallback;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = ((Number) obj).intValue();
        obj = items.get(i);
        return fallback.invoke(obj);
    }
}
