/*
 * Logs a failure from device unbinding. It holds no view model reference and does not touch any UI
 * state.
 */
package app.velnonia.ble;

import androidx.datastore.preferences.protobuf.p1_2;
import logging.Logger2;

/** Logs a failed unbindDevice call. */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel$unbindDevice$4", f = "VelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class UnbindDeviceErrorLogger extends jh.i_2 implements ph.q_2 {
  // Receives the Throwable from invoke before invokeSuspend runs.
  public Throwable error;

  // Takes only a continuation, since logging needs nothing from the view model.
  public UnbindDeviceErrorLogger(kotlin.coroutines.Continuation<? super UnbindDeviceErrorLogger> completion) {
    super(3, (kotlin.coroutines.Continuation) completion);
  }

  // Makes a fresh logger instance per failure, copies the error onto it and runs it at once.
  @Override
  public final Object invoke(Object flowCollector, Object error, Object continuation) {
    UnbindDeviceErrorLogger logger = new UnbindDeviceErrorLogger((kotlin.coroutines.Continuation) continuation);
    logger.error = (Throwable) error;
    return logger.invokeSuspend(dh.q_2.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object first = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    c8.o0_2.u(result);
    Throwable e = this.error;
    // Hands the fixed prefix and the error to p1_2.a and logs its result at error level.
    Logger2.INSTANCE.error(p1_2.a("unbindDevice: ", e));
    return dh.q_2.a;
  }
}
