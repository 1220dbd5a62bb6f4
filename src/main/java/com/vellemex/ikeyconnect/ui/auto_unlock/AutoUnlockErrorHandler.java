/*
 * Maps any auto-unlock operation failure to exactly one AutoUnlockState on the use case's
 * messageSubject, after logging the Throwable. A TimeoutException becomes AutoUnlockTimeout, a
 * token or rejection BleException becomes AutoUnlockConnectionFail, and anything else becomes
 * AutoUnlockOperationFail carrying the exception text.
 */
package com.vellemex.ikeyconnect.ui.auto_unlock;

import app.ble.exception.BleException;

import java.util.concurrent.TimeoutException;

public final class AutoUnlockErrorHandler extends qh.l_2 implements ph.l_2 {
    public final AutoUnlockUseCase viewModel;

    public AutoUnlockErrorHandler(AutoUnlockUseCase autoUnlockUseCase) {
        super(1);
        this.viewModel = autoUnlockUseCase;
    }

    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        tj.a_2.a.d(th);
        AutoUnlockUseCase autoUnlockUseCase = this.viewModel;
        // Each branch below publishes exactly one state on this subject.
        io.reactivex.subjects.PublishSubject subject = autoUnlockUseCase.messageSubject;
        // This fallback is shared by whichever branch runs and replaces a null combineString.
        String str = "";
        if (th instanceof TimeoutException) {
            String str2 = autoUnlockUseCase.combineString;
            if (str2 != null) {
                str = str2;
            }
            subject.onNext(new AutoUnlockState.AutoUnlockTimeout(str));
        } else {
            Object autoUnlockOperationFail;
            // Both exception types produce the same ConnectionFail state, so the notification
            // cannot tell them apart.
            if (th instanceof BleException.InvalidTokenException ? true : th instanceof BleException.RejectedException) {
                String str3 = autoUnlockUseCase.combineString;
                if (str3 != null) {
                    str = str3;
                }
                autoUnlockOperationFail = new AutoUnlockState.AutoUnlockConnectionFail(str);
            } else {
                String str4 = autoUnlockUseCase.combineString;
                if (str4 != null) {
                    str = str4;
                }
                String message = th.getMessage();
                // A null message gets readable default text because AutoUnlockNotificationText
                // shows OperationFail.message as-is.
                if (message == null) {
                    message = "Auto-unlock error occur";
                }
                autoUnlockOperationFail = new AutoUnlockState.AutoUnlockOperationFail(str, message);
            }
            subject.onNext(autoUnlockOperationFail);
        }
        return dh.q_2.a;
    }
}
