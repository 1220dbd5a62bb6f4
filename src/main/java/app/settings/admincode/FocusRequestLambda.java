/*
 * Keyboard action handler that asks the stored FocusManager to move focus, passing it with the
 * constant 6 to bridges.ComposeJvm.moveFocus.
 */
package app.settings.admincode;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.focus.FocusManager;

public final class FocusRequestLambda extends Lambda implements Function1 {
    public final FocusManager $focusRequester;

    public FocusRequestLambda(FocusManager focusRequester) {
        super(1);
        $focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object scope) {
        // The action scope is only null-checked; focus moves the same way whatever the scope
        // holds.
        Intrinsics.checkNotNullParameter((KeyboardActionScope) scope, "$this$$receiver");
        bridges.ComposeJvm.moveFocus($focusRequester, 6);
        return Unit.INSTANCE;
    }
}
