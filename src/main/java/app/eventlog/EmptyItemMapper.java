/*
 * Maps any item, including null, to null; INSTANCE is one shared, stateless instance, and
 * IndexedItemMapper takes this type as its mapper.
 */
package app.eventlog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyItemMapper extends Lambda implements Function1 {
    public static final EmptyItemMapper INSTANCE = new EmptyItemMapper();

    public EmptyItemMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object item) {
        return null;
    }
}
