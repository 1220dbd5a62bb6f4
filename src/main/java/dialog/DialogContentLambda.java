/*
 * Singleton composable body that takes a dialog scope, a Composer and a changed bitmask, and
 * always returns dh.q_2.a.
 */
package dialog;

import g0.c0_2;
import g0.c0_2$b;

public final class DialogContentLambda extends qh.l_2 implements ph.q_2 {
    public static final DialogContentLambda INSTANCE = new DialogContentLambda();

    public DialogContentLambda() {
        // The 3 matches the number of arguments invoke takes.
        super(3);
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        nf.c_2 dialogScope = (nf.c_2) scopeObject;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Only the bits of 81 are tested: changed=16 gives 16, so the group may be skipped, while
        // changed=17 gives 17 and the body runs.
        int changed = ((Number) changedObject).intValue();
        qh.k_2.g(dialogScope, "$this$null");
        // Skip the group when nothing changed and the composer allows skipping
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            c0_2$b composerInfo = c0_2.a_5;
        } else {
            composer.skipToGroupEnd();
        }
        return dh.q_2.a;
    }
}
