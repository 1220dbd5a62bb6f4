/*
 * A one-argument function that receives a scan Throwable, turns a BleScanException reason into an
 * AutoUnlockState and publishes that state on the use case's messageSubject. A throttled scan,
 * which carries a retry date suggestion, is only logged and publishes nothing. Any other kind of
 * Throwable is logged without publishing a state. Every published state carries the use case's
 * combineString, with empty text used when it is null.
 */
package com.vellemex.ikeyconnect.ui.auto_unlock;

import com.polidea.rxandroidble2.exceptions.BleScanException;

public final class AutoUnlockBleScanErrorHandler extends qh.l_2 implements ph.l_2 {
    /**
     * Read when an error arrives, never stored here: it supplies combineString and the subject the
     * state is pushed to.
     */
    public final AutoUnlockUseCase viewModel;

    public AutoUnlockBleScanErrorHandler(AutoUnlockUseCase autoUnlockUseCase) {
        super(1);
        this.viewModel = autoUnlockUseCase;
    }

    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        if (th instanceof BleScanException) {
            // A retry suggestion means scanning was throttled, so no state is emitted and the
            // error is not logged. The UI keeps its current state until the next scan attempt.
            if (((BleScanException) th).getRetryDateSuggestion() != null) {
                tj.a_2.a.c("Undocumented scan throttle occur, return and wait till next retry");
            } else {
                String str;
                // 1: Bluetooth disabled, 3: location permission missing, 4: location services disabled
                int reason = ((BleScanException) th).getReason();
                AutoUnlockUseCase autoUnlockUseCase = this.viewModel;
                AutoUnlockState autoUnlockScanError;
                // Reasons other than 1, 3 and 4 fall through to AutoUnlockScanError with the
                // exception text. For example, reason 2 becomes ScanError(combineString, message).
                if (reason != 1) {
                    // Empty text replaces a null combineString or message because each state's
                    // hashCode dereferences combineString.
                    str = "";
                    if (reason == 3) {
                        String str2 = autoUnlockUseCase.combineString;
                        if (str2 == null) {
                            str2 = str;
                        }
                        autoUnlockScanError = new AutoUnlockState.AutoUnlockLocationPermissionMissing(str2);
                    } else if (reason != 4) {
                        String str3 = autoUnlockUseCase.combineString;
                        if (str3 == null) {
                            str3 = str;
                        }
                        String message = th.getMessage();
                        if (message == null) {
                            message = str;
                        }
                        autoUnlockScanError = new AutoUnlockState.AutoUnlockScanError(str3, message);
                    } else {
                        String str4 = autoUnlockUseCase.combineString;
                        if (str4 == null) {
                            str4 = str;
                        }
                        autoUnlockScanError = new AutoUnlockState.AutoUnlockLocationServiceDisabled(str4);
                    }
                } else {
                    String str5 = autoUnlockUseCase.combineString;
                    if (str5 == null) {
                        str5 = "";
                    }
                    autoUnlockScanError = new AutoUnlockState.AutoUnlockBleNotEnabled(str5);
                }
                ((io.reactivex.subjects.PublishSubject) autoUnlockUseCase.messageSubject).onNext(autoUnlockScanError);
                // The state is published first and the exception is logged afterwards.
                tj.a_2.a.d(th);
            }
        } else {
            // Non-scan failures never reach subscribers of messageSubject; they only appear in the
            // log.
            tj.a_2.a.d(th);
        }
        // A fixed object is returned, so callers get nothing beyond the side effects above.
        return dh.q_2.a;
    }
}
