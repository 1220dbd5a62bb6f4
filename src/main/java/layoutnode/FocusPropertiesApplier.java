package layoutnode;

import focus.FocusPropertiesNode;
import focus.FocusPropertiesScope;

import functions.UnaryFunction;

import lang.UnitValue;

import support.Preconditions;

public final class FocusPropertiesApplier implements UnaryFunction {
    public final FocusPropertiesNode modifier;

    public FocusPropertiesApplier(FocusPropertiesNode modifier) {
        Preconditions.checkParameter(modifier, "modifier");
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object focusProperties) {
        Preconditions.checkParameter((FocusPropertiesScope) focusProperties, "focusProperties");
        this.modifier.applyFocusProperties();
        return UnitValue.INSTANCE;
    }
}
