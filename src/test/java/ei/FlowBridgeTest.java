/*
 * Builds two suspend lambdas by hand as Java classes and runs them inside runBlocking. Fail throws
 * IllegalStateException("lost") as soon as it is invoked, and EmitMessage emits a thrown error's
 * message to its collector. The test composes them through n_2 and v0_2 and takes the first value
 * with FlowKt.first.
 */
package ei;

import static org.junit.Assert.assertEquals;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;

/** Suspend lambdas written in Java on the jh.i_2 bridge run as the blocks of the flow operator bridges. */
public class FlowBridgeTest {

    /** flow { throw IllegalStateException(message) } */
    static final class Fail extends jh.i_2 implements ph.p_2 {
        Fail(Continuation<?> completion) {
            // The arity 2 matches invoke's collector and continuation.
            super(2, completion);
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            return new Fail(completion);
        }

        @Override
        public Object invoke(Object collector, Object completion) {
            // Builds a new instance bound to the caller's continuation and runs it at once, with
            // Unit as the start result.
            return ((Fail) create(collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            throw new IllegalStateException("lost");
        }
    }

    /** catch { e -> emit(e.message) } */
    static final class EmitMessage extends jh.i_2 implements ph.q_2 {
        int label;
        FlowCollector collector;
        Throwable error;

        EmitMessage(Continuation<?> completion) {
            // The arity 3 matches invoke's collector, error and continuation.
            super(3, completion);
        }

        @Override
        public Object invoke(Object collector, Object error, Object completion) {
            // Each call makes a new handler, so label, collector and error start fresh for every
            // invocation.
            EmitMessage handler = new EmitMessage((Continuation) completion);
            handler.collector = (FlowCollector) collector;
            handler.error = (Throwable) error;
            return handler.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                // The label is set before the emit, so a resume after suspension takes the else
                // branch and only finishes.
                label = 1;
                Object emitted = collector.emit(error.getMessage(), this);
                // The suspension is passed up, and the collector's resume later enters
                // invokeSuspend again.
                if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return emitted;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            return Unit.INSTANCE;
        }
    }

    @Test
    public void javaSuspendLambdasRunAsFlowAndCatchBlocks() throws InterruptedException {
        Object first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, completion) -> FlowKt.first(new n_2<String>(new v0_2<String>(new Fail(null)), new EmitMessage(null)),
                        (Continuation<? super String>) completion));
        // "lost" can come only from Fail's exception reaching EmitMessage, which then emits its
        // message.
        assertEquals("lost", first);
    }
}
