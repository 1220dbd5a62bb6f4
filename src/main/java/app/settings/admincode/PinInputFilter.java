/*
 * Forwards entered text to the stored callback only when it has at most eight characters; longer
 * input is dropped and no callback runs.
 */
package app.settings.admincode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PinInputFilter extends Lambda implements Function1 {
    public final Function1<String, Unit> $onValidInput;

    public PinInputFilter(Function1<? super String, Unit> onValidInput) {
        super(1);
        $onValidInput = (Function1<String, Unit>) onValidInput;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        String str = (String) value;
        Intrinsics.checkNotNullParameter(str, "it");
        // E.g. "1234" and "12345678" pass, "123456789" is rejected whole rather than cut to eight.
        if (str.length() <= 8) {
            $onValidInput.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
