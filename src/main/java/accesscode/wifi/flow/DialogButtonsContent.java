/*
 * Composable body for a dialog scope of type nf.c_2. It reads the OK and Cancel strings through
 * f.b_2.t and passes them to the scope's b and a calls. It skips the whole group when
 * recomposition can be skipped.
 */
package accesscode.wifi.flow;

import g0.c0_2$b;

public final class DialogButtonsContent extends qh.l_2 implements ph.q_2 {

    public static final DialogButtonsContent INSTANCE = new DialogButtonsContent();

    public DialogButtonsContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        nf.c_2 MaterialDialog = (nf.c_2) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = ((Number) obj3).intValue();
        qh.k_2.g(MaterialDialog, "$this$MaterialDialog");
        int flag = 4;
        // mark whether the dialog scope changed since the last composition
        if ((changed & 14) == 0) {
            if (composer.changed(MaterialDialog)) {
                flag = 4;
            } else {
                flag = 2;
            }
            changed |= flag;
        }
        // When the change bits mark the scope as unchanged and the composer is skipping,
        // skipToGroupEnd keeps the previous output instead of running the two calls again.
        if ((changed & 91) != 18 || !composer.getSkipping()) {
            c0_2$b buttonDefaults = g0.c0_2.a_5;
            int shifted = changed << 15;
            MaterialDialog.b(f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_ok_uppercase, composer), null, null, false, null, composer, (458752 & shifted) | 262144, 30);
            MaterialDialog.a(f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_cancel, composer), null, null, null, composer, ((changed << 12) & 57344) | 32768, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return dh.q_2.a;
    }
}
