/*
 * A stateless singleton Function3 lambda over a RowScope, labelled for an OutlinedButton, that
 * passes a resource-derived label and a headline text style to i6_2.b unless the change mask and
 * composer allow skipping.
 */
package account.flow;

import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;
import androidx.compose.material.Typography;
import d0.l6_2;

import g0.c0_2$b;
import androidx.compose.runtime.Composer;


import qh.Intrinsics;
import qh.Lambda;

import app.ui.theme.TypographyKt;

import kotlin.jvm.functions.Function3;

public final class CreateAccountButtonContent extends Lambda implements Function3 {
    public static final CreateAccountButtonContent INSTANCE = new CreateAccountButtonContent();

    public CreateAccountButtonContent() {
        super(3);
    }

    public final void invoke(androidx.compose.foundation.layout.RowScope rowScope, Composer composer, int i) {
        Intrinsics.g(rowScope, "$this$OutlinedButton");
        // Same skip rule as the other button lambdas: only i values whose bits 0, 4 and 6 reduce
        // to 16 can skip.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        c0_2$b marker = g0.c0_2.a_5;
        // Unlike the Confirm and Cancel lambdas, the text comes from f.b_2.t with the
        // account_create_new_account id, and the style is TypographyKt.headlineStyle of the
        // Typography read from the composition local l6_2.a_5; it passes 0 and 65534 where they
        // pass 6 and 131070.
        i6_2.b(f.b_2.t(R.string.account_create_new_account, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.headlineStyle((Typography) composer.consume(l6_2.a_5), composer), composer, 0, 0, 65534);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((androidx.compose.foundation.layout.RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
