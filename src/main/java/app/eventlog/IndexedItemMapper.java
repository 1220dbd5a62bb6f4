/*
 * Turns a list index into the mapper's result for the item at that index.
 */
package app.eventlog;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedItemMapper extends Lambda implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedItemMapper(List items, EmptyItemMapper mapper) {
        super(1);
        this.mapper = mapper;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object index) {
        // The constructor accepts only an EmptyItemMapper, so the result is null, but items.get
        // still runs and throws for an out-of-range index.
        return this.mapper.invoke(this.items.get(((Number) index).intValue()));
    }
}
