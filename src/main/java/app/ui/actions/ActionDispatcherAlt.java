/*
 * Callback that checks its argument is a KeyboardActionScope, then calls
 * bridges.ComposeJvm.moveFocus on the stored FocusManager with the fixed argument 6, giving the
 * same behaviour as ActionDispatcher.
 */
package app.ui.actions;

import androidx.compose.foundation.text.KeyboardActionScope;

public final class ActionDispatcherAlt extends qh.l_2 implements ph.l_2 {
    public final androidx.compose.ui.focus.FocusManager $onBack;

    public ActionDispatcherAlt(androidx.compose.ui.focus.FocusManager onBack) {
        super(1);
        this.$onBack = onBack;
    }

    @Override // ph.l_2
    public final Object invoke(Object obj) {
        qh.k_2.g((KeyboardActionScope) obj, "$this$$receiver");
        bridges.ComposeJvm.moveFocus(this.$onBack, 6);
        return dh.q_2.a;
    }
}
