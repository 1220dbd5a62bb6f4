// Bridge: R8 name of kotlin.collections.EmptyList; s is its INSTANCE.
package eh;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class w_2 {
    public static final List s = CollectionsKt.emptyList();

    private w_2() {
    }
}
