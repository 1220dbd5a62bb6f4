/*
 * Draws the global_ok_uppercase string as a button's label; one shared instance serves every
 * caller through ComposableHolder.
 */
package app.ui.compose;

import d0.i6_2;

import androidx.compose.runtime.Composer;

import ph.q_2;

import qh.k_2;
import qh.l_2;

import androidx.compose.foundation.layout.RowScope;

public final class OkButtonContent extends l_2 implements q_2 {

    public static final OkButtonContent instance = new OkButtonContent();

    public OkButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object parameter1, Object parameter2, Object parameter3) {
        invoke((RowScope) parameter1, (Composer) parameter2, ((Number) parameter3).intValue());
        return dh.q_2.a;
    }

    public final void invoke(RowScope button, Composer composer, int parameter3) {
        k_2.g(button, "$this$Button");

        // When the masked flags equal 16 and skipping is allowed, nothing is redrawn. Otherwise
        // the string from f.b_2.t goes to i6_2.b with the other sixteen arguments defaulted.
        if ((parameter3 & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            i6_2.b(f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_ok_uppercase, composer), null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
