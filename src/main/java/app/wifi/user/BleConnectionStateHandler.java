/*
 * Reacts to each BLE connection state the view model observes, with one run per emitted value.
 * invoke passes the value to create, which builds a fresh instance holding it in L$0, and then
 * invokeSuspend branches on it. DISCONNECTED clears the loading flag, rewrites uiState from its
 * current value and cancels the BLE jobs. CONNECTING only clears the loading flag. CONNECTED marks
 * a pending change, replaces bleConnectJob with a new collection of lock-setting notifications and
 * sets the loading flag.
 */
package app.wifi.user;

import app.ble.endpoint.ConnectionState;
import app.ble.flow.NotificationParseFlow;
import app.usercode.AccessUiState;

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$collectBleConnectionState$1", f = "WiFiVelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class BleConnectionStateHandler extends jh.i_2 implements ph.p_2 {
    // Holds the emitted connection state from create until invokeSuspend reads it; only instances
    // made by create have it set.
    public Object L$0;
    public final WiFiVelnoNiaUserViewModel this$0;

    public BleConnectionStateHandler(WiFiVelnoNiaUserViewModel wiFiVelnoNiaUserViewModel, kotlin.coroutines.Continuation<? super BleConnectionStateHandler> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = wiFiVelnoNiaUserViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        BleConnectionStateHandler bleConnectionStateHandler = new BleConnectionStateHandler(this.this$0, (kotlin.coroutines.Continuation) continuation);
        bleConnectionStateHandler.L$0 = obj;
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) bleConnectionStateHandler;
    }

    @Override // ph.p_2
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs to the end without suspending, since invokeSuspend has no suspension
        // point and returns dh.q_2.a directly.
        return ((BleConnectionStateHandler) (Object) create((ConnectionState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        ConnectionState connectionState = (ConnectionState) this.L$0;
        ConnectionState disconnected = ConnectionState.DISCONNECTED;
        WiFiVelnoNiaUserViewModel wiFiVelnoNiaUserViewModel = this.this$0;
        // The three checks are separate ifs, but each compares against a different enum constant,
        // so at most one branch runs per value.
        if (connectionState == disconnected) {
            tj.a_2.a.c("BT connection lost.");
            wiFiVelnoNiaUserViewModel.loadingState.setValue(Boolean.FALSE);
            kotlinx.coroutines.flow.MutableStateFlow uiState;
            Object value;
            // Retry until the state update is applied
            do {
                uiState = wiFiVelnoNiaUserViewModel.uiState;
            } while (!uiState.compareAndSet(value = uiState.getValue(),
                    AccessUiState.copy$default((AccessUiState) value, false, false, false, null, 0, null, null, null, null, null, null, null,
                    null, null, null, false, false, false, null, null, null, null, null, false, false, false, false,
                    false, false, false, false, true, false, 0, 1946157055, 3)));
            // BLE jobs are cancelled only after the loading flag and uiState have been updated.
            wiFiVelnoNiaUserViewModel.cancelBleJobs2();
        }
        if (connectionState == ConnectionState.CONNECTING) {
            tj.a_2.a.a("BT connection connecting.");
            wiFiVelnoNiaUserViewModel.loadingState.setValue(Boolean.FALSE);
        }
        if (connectionState == ConnectionState.CONNECTED) {
            tj.a_2.a_3 logger = tj.a_2.a;
            logger.a("BT connection connected.");
            wiFiVelnoNiaUserViewModel.hasPendingChange = true;
            // Any previous collection job is cancelled before the new one is stored, so a repeated
            // CONNECTED does not leave the old collection running beside the new one.
            kotlinx.coroutines.Job job = wiFiVelnoNiaUserViewModel.bleConnectJob;
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            logger.a("Start collection LockSetting...");
            NotificationParseFlow notifications = wiFiVelnoNiaUserViewModel.incomingBleNotificationUseCase.a();
            CollectBleLockSettingHandler collectHandler = new CollectBleLockSettingHandler(wiFiVelnoNiaUserViewModel, null);
            // Notifications from incomingBleNotificationUseCase pass through
            // CollectBleLockSettingHandler, with BleLockSettingErrorHandler attached around that
            // flow. The resulting job is kept in bleConnectJob so the next CONNECTED can cancel
            // it.
            ei.r0_2 lockSettingFlow = new ei.r0_2(collectHandler, notifications);
            BleLockSettingErrorHandler errorHandler = new BleLockSettingErrorHandler(null);
            wiFiVelnoNiaUserViewModel.bleConnectJob = c7.w_2.x(c7.w_2.s(new ei.n_2(lockSettingFlow, errorHandler), bi.t0_2.b),
                    c8.j2_2.j(wiFiVelnoNiaUserViewModel));
            // The loading flag goes true only once the collection job has been started.
            wiFiVelnoNiaUserViewModel.loadingState.setValue(Boolean.TRUE);
        }
        return dh.q_2.a;
    }
}
