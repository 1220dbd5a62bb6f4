// Bridge: kotlin.collections.EmptyList under the obfuscated package; INSTANCE is the stdlib's empty list.
package eh;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
