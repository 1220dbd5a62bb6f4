/*
 * Maps a list index to keyFunction applied to the item at that index. With NullKeyLambda every
 * index yields null, and an index outside the list throws from List.get.
 */
package app.binddevice.flow;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeviceItemKeyLambda extends Lambda implements Function1 {
    public final List items;
    public final Function1 keyFunction;

    public DeviceItemKeyLambda(List list, NullKeyLambda function1) {
        super(1);
        this.keyFunction = function1;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        return this.keyFunction.invoke(this.items.get(intValue));
    }
}
