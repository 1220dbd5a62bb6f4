/*
 * Handles an error in three steps: it passes the throwable to tj.a_2.a.d, shows it through the
 * view model's toastHttpException, and closes the codeValidator lock's connection if that lock is
 * still connected. invoke stores the throwable in a fresh instance bound to the same view model
 * and runs the body at once. The steps run in that order, so the error is shown before the
 * connection is closed.
 */
package admincode;

import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jh.DebugMetadata;

import jh.SuspendLambda;

import app.accessory.AllLock;

import kotlin.jvm.functions.Function3;

import qh.Intrinsics;

@DebugMetadata(c="com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel$execute$39", f="AdminCodeViewModel.kt", l={}, m="invokeSuspend")
public final class ExecuteFailureHandler extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
  public Throwable error;

  public final AdminCodeViewModel model;

  public ExecuteFailureHandler(AdminCodeViewModel viewModel,
      Continuation<? super ExecuteFailureHandler> completion) {
    super(3,(Continuation) completion);
    model = viewModel;
  }

  @Override
  public final Object invoke(FlowCollector<?> collector, Throwable throwable,
      Continuation<? super Unit> completion) {
    ExecuteFailureHandler lambda = new ExecuteFailureHandler(model, (Continuation) completion);
    lambda.error = throwable;
    return lambda.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    c8.o0_2.u($result);
    Throwable throwable = error;
    tj.a_2.a.d(throwable);
    model.toastHttpException.show(throwable);
    // codeValidator is read and passed to Intrinsics.checkNotNull twice, so this body expects a
    // lock to be set whenever an error reaches it.
    AllLock lock = model.codeValidator;
    Intrinsics.checkNotNull(lock);
    // Drop the lock connection after a failure.
    if(lock.isConnected()) {
      lock = model.codeValidator;
      Intrinsics.checkNotNull(lock);
      lock.closeConnection();
    }
    return Unit.INSTANCE;
  }
}
