/*
 * Callback that takes a KeyboardActionScope and calls bridges.ComposeJvm.moveFocus with the stored
 * FocusManager and the fixed argument 6.
 */
package app.ui.actions;

import androidx.compose.foundation.text.KeyboardActionScope;

public final class ActionDispatcher extends qh.l_2 implements ph.l_2 {
    public final androidx.compose.ui.focus.FocusManager $onBack;

    public ActionDispatcher(androidx.compose.ui.focus.FocusManager onBack) {
        super(1);
        this.$onBack = onBack;
    }

    @Override // ph.l_2
    public final Object invoke(Object obj) {
        // A non-KeyboardActionScope argument fails this cast, so $onBack is never reached.
        qh.k_2.g((KeyboardActionScope) obj, "$this$$receiver");
        // $onBack is final and set once in the constructor, so every invocation moves focus
        // through the same FocusManager.
        bridges.ComposeJvm.moveFocus(this.$onBack, 6);
        return dh.q_2.a;
    }
}
