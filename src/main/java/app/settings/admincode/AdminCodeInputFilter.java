/*
 * Caps entered text at eight characters: each new string is passed to the stored callback only
 * when its length is at most 8, otherwise it is dropped and the callback is not called.
 */
package app.settings.admincode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdminCodeInputFilter extends Lambda implements Function1 {
    public final Function1<String, Unit> $onValidInput;

    public AdminCodeInputFilter(Function1<? super String, Unit> onValidInput) {
        super(1);
        $onValidInput = (Function1<String, Unit>) onValidInput;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        String str = (String) value;
        Intrinsics.checkNotNullParameter(str, "it");
        // Length counts UTF-16 chars: "12345678" (8) is forwarded, "123456789" (9) is ignored, so
        // the caller keeps its previous value.
        if (str.length() <= 8) {
            $onValidInput.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
