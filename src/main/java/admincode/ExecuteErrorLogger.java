/*
 * Coroutine body that takes a flow collector and a throwable, passes only the throwable to
 * tj.a_2.a.d, and returns Unit. It has no suspension points, so one call completes it.
 */
package admincode;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jh.DebugMetadata;

import jh.SuspendLambda;

import kotlin.jvm.functions.Function3;

@DebugMetadata(c="com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel$execute$23", f="AdminCodeViewModel.kt", l={}, m="invokeSuspend")
public final class ExecuteErrorLogger extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
  public Throwable error;

  public ExecuteErrorLogger(Continuation<? super ExecuteErrorLogger> completion) {
    super(3,(Continuation) completion);
  }

  @Override
  public Object invoke(FlowCollector<?> collector, Throwable throwable,
      Continuation<? super Unit> completion) {
    // A fresh instance per call keeps each throwable separate, and its body runs straight away.
    ExecuteErrorLogger lambda = new ExecuteErrorLogger((Continuation) completion);
    lambda.error = throwable;
    return lambda.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object $result) {
    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    c8.o0_2.u($result);
    // error holds the throwable that invoke stored just before running the body.
    Throwable throwable = error;
    tj.a_2.a.d(throwable);
    return Unit.INSTANCE;
  }
}
