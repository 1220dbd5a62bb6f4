/*
 * Passes a typed string on to the stored callback only when it is at most eight characters long;
 * longer text is silently discarded.
 */
package app.settings.admincode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CodeInputFilter extends Lambda implements Function1 {
    public final Function1<String, Unit> $onValidInput;

    public CodeInputFilter(Function1<? super String, Unit> onValidInput) {
        super(1);
        $onValidInput = (Function1<String, Unit>) onValidInput;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        String str = (String) value;
        Intrinsics.checkNotNullParameter(str, "it");
        // Example: "abc" (3) and "abcdefgh" (8) reach the callback, "abcdefghi" (9) does not, and
        // nothing is truncated.
        if (str.length() <= 8) {
            $onValidInput.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
