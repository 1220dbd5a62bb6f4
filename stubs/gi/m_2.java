// Bridge: R8 name of kotlinx.coroutines.internal.MainDispatcherLoader; a is the main dispatcher (Dispatchers.Main).
package gi;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class m_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private m_2() {
    }
}
