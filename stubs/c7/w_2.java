// Bridge for an R8-merged holder: kotlinx.coroutines launch, runBlocking, withContext, SupervisorJob, the flow
// operators launchIn and flowOn, and kotlin's coerceIn and checkRadix.
package c7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class w_2 {
    private w_2() {
    }

    /** scope.launch(context, start, block) with the default mask of the call */
    public static Job w(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** flow.launchIn(scope) */
    public static Job x(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** flow.retry(retries, predicate) */
    public static Flow y(Flow flow, long retries, Function2 predicate) {
        return FlowKt.retry(flow, retries, predicate);
    }

    /** flow.flowOn(context) */
    public static Flow s(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    /** runBlocking { block }; like the Kotlin callers it stands for, it declares no checked exception. */
    public static Object A(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw w_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /** withContext(context, block) */
    public static Object H(Continuation continuation, CoroutineContext context, Function2 block) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** SupervisorJob() */
    public static CompletableJob b() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** value.coerceIn(min, max) */
    public static int i(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** checkRadix(radix) */
    public static int f(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
