// Bridge: an invented name of kotlinx.coroutines.Dispatchers; background is Dispatchers.IO.
package async;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ThreadPools {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private ThreadPools() {
    }
}
