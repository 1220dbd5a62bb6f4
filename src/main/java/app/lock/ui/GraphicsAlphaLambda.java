package app.lock.ui;

import kotlin.Unit;

import androidx.compose.runtime.State;

import qh.Intrinsics;
import qh.Lambda;

import kotlin.jvm.functions.Function1;

import w0.v0_2;

public final class GraphicsAlphaLambda extends Lambda implements Function1 {
    public final State<Float> alpha;

    public GraphicsAlphaLambda(State<Float> alpha) {
        super(1);
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj) {
        v0_2 layerScope = (v0_2) obj;
        Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        layerScope.m(((Number) this.alpha.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
