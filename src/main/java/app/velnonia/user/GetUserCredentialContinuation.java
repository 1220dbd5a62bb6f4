/*
 * Holds the suspended state of getUserCredential. label and result carry its progress between
 * resumptions. Each resumption marks label and re-enters getUserCredential with this same object.
 */
package app.velnonia.user;

import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel",
    f = "VelnoNiaUserViewModel.kt", l = {305, 309}, m = "getUserCredential")
public final class GetUserCredentialContinuation extends jh.c_2 {
  public int label;
  public VelnoNiaUserViewModel model;
  public Object result;

  public final VelnoNiaUserViewModel viewModel;

  public GetUserCredentialContinuation(VelnoNiaUserViewModel model,
                                       kotlin.coroutines.Continuation<? super GetUserCredentialContinuation> continuation) {
    super((kotlin.coroutines.Continuation) continuation);
    this.viewModel = model;
  }

  @Override
  public Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the top bit with an OR, instead of assigning a new value, leaves the lower bits of
    // label unchanged.
    this.label |= Integer.MIN_VALUE;
    return VelnoNiaUserViewModel.access$getUserCredential(this.viewModel,
        this);
  }
}
