/*
 * Coroutine body that takes a flow collector and a throwable, keeps only the throwable, passes it
 * to tj.a_2.a.d and completes with Unit. It has no suspension points, so one call runs the whole
 * body.
 */
package admincode;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jh.DebugMetadata;

import jh.SuspendLambda;

import kotlin.jvm.functions.Function3;

@DebugMetadata(c="com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel$collectBleConnectionState$2", f="AdminCodeViewModel.kt", l={}, m="invokeSuspend")
public final class CollectBleConnectionErrorLogger extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
  public Throwable error;

  public CollectBleConnectionErrorLogger(Continuation<? super CollectBleConnectionErrorLogger> $completion) {
    super(3,(Continuation) $completion);
  }

  @Override
  public Object invoke(FlowCollector<?> collector, Throwable throwable,
      Continuation<? super Unit> completion) {
    // Each invoke builds a fresh instance, so the error field belongs to this call alone. The body
    // then runs at once.
    CollectBleConnectionErrorLogger lambda = new CollectBleConnectionErrorLogger((Continuation) completion);
    lambda.error = throwable;
    return lambda.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object $result) {
    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    c8.o0_2.u($result);
    // error was set by invoke just before invokeSuspend was called.
    Throwable throwable = error;
    tj.a_2.a.d(throwable);
    return Unit.INSTANCE;
  }
}
