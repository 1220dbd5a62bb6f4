// Bridge for the outlined remember step of rememberCoroutineScope(): the composition-scoped canceller made and remembered.
package v;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import kotlinx.coroutines.CoroutineScope;

public final class c0_2 {
    private c0_2() {
    }

    /** remember { CompositionScopedCoroutineScopeCanceller(scope) }: the value is made, remembered and returned */
    public static Object a(CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(canceller);
        return canceller;
    }
}
