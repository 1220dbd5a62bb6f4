package layoutnode;

import focus.FocusPropertiesNode;
import focus.FocusPropertiesScope;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import support.Preconditions;

public final class FocusPropertiesApplier implements Function1 {
    public final FocusPropertiesNode modifier;

    public FocusPropertiesApplier(FocusPropertiesNode modifier) {
        Preconditions.checkParameter(modifier, "modifier");
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object focusProperties) {
        Preconditions.checkParameter((FocusPropertiesScope) focusProperties, "focusProperties");
        this.modifier.applyFocusProperties();
        return Unit.INSTANCE;
    }
}
