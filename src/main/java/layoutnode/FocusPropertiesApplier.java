/*
 * Function adapter that passes each FocusProperties it is invoked with to the wrapped node's
 * applyFocusProperties, then returns Unit.
 */
package layoutnode;

import androidx.compose.ui.focus.FocusPropertiesModifierNode;
import androidx.compose.ui.focus.FocusProperties;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import support.Preconditions;

public final class FocusPropertiesApplier implements Function1 {
    public final FocusPropertiesModifierNode modifier;

    public FocusPropertiesApplier(FocusPropertiesModifierNode modifier) {
        Preconditions.checkParameter(modifier, "modifier");
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object focusProperties) {
        // An argument that is not a FocusProperties fails the cast with ClassCastException before
        // the null check runs.
        Preconditions.checkParameter((FocusProperties) focusProperties, "focusProperties");
        this.modifier.applyFocusProperties((FocusProperties) focusProperties);
        return Unit.INSTANCE;
    }
}
