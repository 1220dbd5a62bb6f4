/*
 * Same steps as OkCancelButtons: an OK button then a Cancel button on the nf.c_2 receiver, skipped
 * when the changed flags show no change. DialogButtonProvider wraps this singleton in its second
 * lambda, and an edit to one of the two classes does not reach the other.
 */
package accesscode.wifi.flow;

import g0.c0_2$b;

public final class OkCancelButtonsCopy extends qh.l_2 implements ph.q_2 {
    public static final OkCancelButtonsCopy INSTANCE = new OkCancelButtonsCopy();

    public OkCancelButtonsCopy() {
        super(3);
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        nf.c_2 buttons = (nf.c_2) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        qh.k_2.g(buttons, "$this$MaterialDialog");
        if ((changed & 14) == 0) {
            changed |= composer.changed(buttons) ? 4 : 2;
        }

        // Skips the buttons when nothing changed since the last composition.
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b trace = g0.c0_2.a_5;
            String okText = f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_ok_uppercase, composer);
            buttons.b(okText, null, null, false, null, composer, (changed << 15 & 458752) | 262144, 30);
            // changed << 12 & 0xE000 moves the same bits up by 12 places before 32768 is added;
            // for example 2 becomes 8192.
            buttons.a(f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_cancel, composer), null, null, null, composer,
                    (changed << 12 & '\uE000') | 32768, 14);
        }

        return dh.q_2.a;
    }
}
