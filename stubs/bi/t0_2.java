// Bridge: R8 name of kotlinx.coroutines.Dispatchers; a is Default, b is IO.
package bi;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class t0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private t0_2() {
    }
}
