// Bridge: R8 name of kotlin.coroutines.CoroutineContext; a_2.a(left, right) is CoroutineContext.plus (DefaultImpls).
package hh;

import kotlin.coroutines.CoroutineContext;

public final class f_2 {
    private f_2() {
    }

    public static final class a_2 {
        private a_2() {
        }

        public static CoroutineContext a(CoroutineContext left, CoroutineContext right) {
            return left.plus(right);
        }
    }
}
