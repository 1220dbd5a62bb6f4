/*
 * Bound function reference to the activity's goHome: invoking it starts MainActivity from the
 * stored activity and then finishes that activity.
 */
package com.vellemex.ikeyconnect.ui.account;

import android.content.Intent;

import com.vellemex.ikeyconnect.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GoHomeFunction extends FunctionReferenceImpl implements Function0 {
    public GoHomeFunction(AccountActivity accountActivity) {
        super(0, accountActivity, AccountActivity.class, "goHome", "goHome()V", 0);
    }

    @Override
    public final Object invoke() {
        AccountActivity accountActivity = (AccountActivity) this.receiver;
        int stability = AccountActivity.STABILITY;
        accountActivity.startActivity(new Intent(accountActivity, MainActivity.class));
        // Finishing after starting MainActivity removes the account screen, so Back from
        // MainActivity does not return to it.
        accountActivity.finish();
        return Unit.INSTANCE;
    }
}
