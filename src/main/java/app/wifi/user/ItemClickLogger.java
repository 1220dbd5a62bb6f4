/*
 * Callback for a clicked credential. It fails on null, then passes a text holding the credential's
 * string form to tj.a_2.a.a and returns Unit.
 */
package app.wifi.user;

import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickLogger extends Lambda implements Function1 {
    public static final ItemClickLogger instance = new ItemClickLogger();
    public ItemClickLogger() { super(1); }
    @Override public final Object invoke(Object obj) {
        UserCredentialGetResponse.UserCredential code = (UserCredentialGetResponse.UserCredential) obj;
        Intrinsics.checkNotNullParameter(code, "code");
        // The text holds the credential's toString result, not a list position.
        tj.a_2.a.a("item position " + code + " clicked");
        return Unit.INSTANCE;
    }
}
