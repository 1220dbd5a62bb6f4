package app.ble.codec;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * The coroutines StateObserver launches for a status: each emits one value into one of the
 * connection's flows, suspending until every collector has taken it.
 */
public abstract class StatusEmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BleConnectionManager owner;
    public int label;

    protected StatusEmitCoroutine(BleConnectionManager owner, Continuation<?> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
    }

    /** The flow the value goes to. */
    protected abstract MutableSharedFlow<Object> target();

    /** The value to emit. */
    protected abstract Object value();

    /** A value emitted after [value], or null for none. */
    protected Object next() {
        return null;
    }

    /** A fresh coroutine of the same kind for each launch. */
    protected abstract StatusEmitCoroutine copy(Continuation<?> completion);

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) copy(completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((StatusEmitCoroutine) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (target().emit(value(), (Continuation) this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        if (label == 1 && next() != null) {
            label = 2;
            if (target().emit(next(), (Continuation) this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
