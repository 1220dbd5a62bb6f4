package access.sync;

import app.ble.endpoint.AccessCodeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Default item-click handler shared through instance.
 */
public final class ItemClickLogger extends Lambda implements Function1 {
    public static final ItemClickLogger instance = new ItemClickLogger();

    public ItemClickLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null code is rejected before logging.
        AccessCodeModel.AccessCode code = (AccessCodeModel.AccessCode) obj;
        Intrinsics.checkNotNullParameter(code, "code");
        // The text says "position" but holds the code's string form.
        tj.a_2.a.a("item position " + code + " clicked");
        return Unit.INSTANCE;
    }
}
