/*
 * A graphics-layer block that sets the layer's alpha from a Float State.
 */
package app.lock.ui;

import kotlin.Unit;

import androidx.compose.runtime.State;

import qh.Intrinsics;
import qh.Lambda;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class GraphicsAlphaLambda extends Lambda implements Function1 {
    public final State<Float> alpha;

    public GraphicsAlphaLambda(State<Float> alpha) {
        super(1);
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
        Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        // The state is read each time the block runs, so alpha follows the latest value rather
        // than the value at construction.
        layerScope.setAlpha(((Number) this.alpha.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
