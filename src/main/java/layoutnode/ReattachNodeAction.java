package layoutnode;

import functions.NullaryFunction;

import graphics.LayerProperties;

import lang.UnitValue;

import support.BaseLambda;

/**
 * Captures a coordinator and its properties so the apply can run later. Each invoke reapplies the
 * same properties.
 */
public final class ReattachNodeAction extends BaseLambda implements NullaryFunction {
    public final LayoutCoordinator node;
    public final LayerProperties modifierState;

    public ReattachNodeAction(LayoutCoordinator node, LayerProperties modifierState) {
        super(0);
        this.node = node;
        this.modifierState = modifierState;
    }

    @Override
    public final Object invoke() {
        node.applyProperties(modifierState);
        return UnitValue.INSTANCE;
    }
}
