/*
 * No-argument function that applies the captured LayerProperties to the captured LayoutCoordinator
 * when invoked, then returns Unit.
 */
package layoutnode;

import kotlin.jvm.functions.Function0;

import graphics.LayerProperties;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ReattachNodeAction extends Lambda implements Function0 {
    public final LayoutCoordinator node;
    public final LayerProperties modifierState;

    public ReattachNodeAction(LayoutCoordinator node, LayerProperties modifierState) {
        super(0);
        this.node = node;
        this.modifierState = modifierState;
    }

    @Override
    public final Object invoke() {
        // Both values are fixed at construction, so every invocation applies the same properties
        // again.
        node.applyProperties(modifierState);
        return Unit.INSTANCE;
    }
}
