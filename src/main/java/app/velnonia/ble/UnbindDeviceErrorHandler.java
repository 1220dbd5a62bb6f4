/*
 * Error step of device unbinding: it forwards the Throwable to the view model's errorHandler and,
 * unlike the other error steps here, leaves commandFlowReadOnly untouched.
 */
package app.velnonia.ble;

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel;

/** Passes the error to the view model's error handler. */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel$unbindDevice$2", f = "VelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class UnbindDeviceErrorHandler extends jh.i_2 implements ph.q_2 {
  // Set by invoke on the new instance just before its body runs.
  public Throwable error;
  public final VelnoNiaSettingsViewModel viewModel;

  public UnbindDeviceErrorHandler(VelnoNiaSettingsViewModel viewModel, kotlin.coroutines.Continuation<? super UnbindDeviceErrorHandler> completion) {
    super(3, (kotlin.coroutines.Continuation) completion);
    this.viewModel = viewModel;
  }

  // Builds one instance per failure with the given continuation and runs it immediately. The flow
  // collector is ignored.
  @Override
  public final Object invoke(Object flowCollector, Object error, Object continuation) {
    UnbindDeviceErrorHandler handler = new UnbindDeviceErrorHandler(viewModel, (kotlin.coroutines.Continuation) continuation);
    handler.error = (Throwable) error;
    return handler.invokeSuspend(dh.q_2.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object first = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    c8.o0_2.u(result);
    Throwable e = this.error;
    // This is the only effect of this step; the loading state is cleared separately by the unbind
    // reset step.
    this.viewModel.errorHandler.handle(e);
    return dh.q_2.a;
  }
}
