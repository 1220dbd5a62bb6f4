/*
 * Composable body of the account screen. On each composition that does not skip, it obtains a
 * go-home callback for the owning activity, remembered across recompositions, and passes it to
 * AccountNavigation. Otherwise it skips to the end of its group.
 */
package com.vellemex.ikeyconnect.ui.account;

import androidx.compose.runtime.Composer;

import account.BoxingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AccountContent extends Lambda implements Function2 {
    public final AccountActivity this$0;

    public AccountContent(AccountActivity accountActivity) {
        super(2);
        this.this$0 = accountActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            g0.c0_2$b runtimeMarker = g0.c0_2.a_5;
            // Remember the go-home callback keyed on the activity
            composer.startReplaceableGroup(1157296644);
            AccountActivity accountActivity = this.this$0;
            boolean changed = composer.changed(accountActivity);
            Object rememberedValue = composer.rememberedValue();
            // A new GoHomeFunction is built only on first composition, when the remembered slot is
            // still empty, or when a different activity instance arrives. Otherwise the same
            // callback object is reused, so AccountNavigation receives an unchanged argument.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new GoHomeFunction(accountActivity);
                composer.updateRememberedValue(rememberedValue);
            }
            // Must pair with the startReplaceableGroup above, or the composer's group structure no
            // longer matches.
            composer.endReplaceableGroup();
            BoxingKt.AccountNavigation((Function0) rememberedValue, composer, 0);
            return;
        }
        composer.skipToGroupEnd();
    }
}
