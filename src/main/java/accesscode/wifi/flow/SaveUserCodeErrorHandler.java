/*
 * Three-argument suspend handler that turns a throwable into user-facing text and records it in
 * the view model's uiState. invoke builds a fresh handler for the continuation, stores the
 * throwable, and runs invokeSuspend at once. The text is written by one atomic state update. When
 * qh.k_2.b accepts the text against the add_user_code_fail_toast string, a second update sets a
 * further flag in the state.
 */
package accesscode.wifi.flow;

import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel;
import app.usercode.AccessUiState;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel$saveUserCodeToCloud$11", f = "WiFiACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveUserCodeErrorHandler extends jh.i_2 implements ph.q_2 {

    public final WiFiACmdAccessCodeViewModel viewModel;

    // Set by invoke just before invokeSuspend reads it.
    public Throwable exception;

    public SaveUserCodeErrorHandler(WiFiACmdAccessCodeViewModel viewModel,
            kotlin.coroutines.Continuation<? super SaveUserCodeErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        SaveUserCodeErrorHandler handler = new SaveUserCodeErrorHandler(this.viewModel, continuation);
        handler.exception = th;
        kotlin.Unit unit = dh.q_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String string;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        Object value;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        Throwable th = this.exception;
        // Only an HttpException with code 400 gets the add-user-code failure text; any other error uses
        // its own message, or the connect-failure text when that message is null.
        if (th instanceof retrofit2.HttpException) {
            if (((retrofit2.HttpException) th).code() == 400) {
                // For example, an HttpException with code 400 yields the add_user_code_fail_toast
                // string; one with code 500 yields its own message, and a null message falls back
                // to connect_to_wifi_state_failed.
                string = this.viewModel.application.getString(com.vellemex.ikeyconnect.v3.R.string.add_user_code_fail_toast);
            } else {
                string = th.getMessage();
                if (string == null) {
                    string = this.viewModel.application.getString(com.vellemex.ikeyconnect.v3.R.string.connect_to_wifi_state_failed);
                    qh.k_2.f(string, "application.getString(R.\u2026ect_to_wifi_state_failed)");
                }
            }
        } else {
            // Non-HTTP errors follow the same message-or-fallback rule as HTTP codes other than
            // 400.
            string = th.getMessage();
            if (string == null) {
                string = this.viewModel.application.getString(com.vellemex.ikeyconnect.v3.R.string.connect_to_wifi_state_failed);
                qh.k_2.f(string, "application.getString(R.\u2026ect_to_wifi_state_failed)");
            }
        }
        qh.k_2.f(string, "when (e) {\n             \u2026failed)\n                }");
        // retry until the state update is applied atomically
        do {
            mutableStateFlow = this.viewModel.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, AccessUiState.copy$default((AccessUiState) value, false, false, false, null, 0, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, string, false, false, false, false, false, false, false, false, false, false, 0, -4194306, 3)));
        // qh.k_2.b receives the chosen text and a fresh getString of add_user_code_fail_toast, and
        // the second update runs only when it returns true.
        if (qh.k_2.b(string, this.viewModel.application.getString(com.vellemex.ikeyconnect.v3.R.string.add_user_code_fail_toast))) {
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2;
            Object value2;
            // The two updates are separate, so an observer of uiState may see the new text before
            // the second flag is set.
            do {
                mutableStateFlow2 = this.viewModel.uiState;
                value2 = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value2, AccessUiState.copy$default((AccessUiState) value2, false, false, false, null, 0, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, true, false, false, false, false, false, false, false, false, 0, -16777217, 3)));
        }
        return dh.q_2.a;
    }
}
