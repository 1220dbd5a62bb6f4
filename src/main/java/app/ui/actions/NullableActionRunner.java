/*
 * Keyboard-action callback that hides the SoftwareKeyboardController stored in
 * $toolbarPasteHelper, if one was given, and does nothing else.
 */
package app.ui.actions;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.foundation.text.KeyboardActionScope;

public final class NullableActionRunner extends qh.l_2 implements ph.l_2 {
    public final SoftwareKeyboardController $toolbarPasteHelper;

    public NullableActionRunner(SoftwareKeyboardController toolbarPasteHelper) {
        super(1);
        this.$toolbarPasteHelper = toolbarPasteHelper;
    }

    @Override // ph.l_2
    public final Object invoke(Object obj) {
        qh.k_2.g((KeyboardActionScope) obj, "$this$$receiver");
        // The field is read into a local once before the null check, and a null controller means
        // the action finishes without hiding anything.
        SoftwareKeyboardController toolbarPasteHelper = this.$toolbarPasteHelper;
        if (toolbarPasteHelper != null) {
            toolbarPasteHelper.hide();
        }
        return dh.q_2.a;
    }
}
