// Java access for the Kotlin bridges j4.v_2 to androidx.room.TransactionElement, which Kotlin code may not name (internal).
package j4;

import androidx.room.TransactionElement;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class TransactionElementAccess {
    private TransactionElementAccess() {
    }

    public static CoroutineContext.Element create(ContinuationInterceptor dispatcher) {
        return new TransactionElement(dispatcher);
    }
}
