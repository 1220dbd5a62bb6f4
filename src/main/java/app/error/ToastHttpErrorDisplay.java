/*
 * Turns a failure from a network call into a short user message, logs it and shows it as a toast.
 * A ToastHttpException supplies the context for strings and toasts and the tag that names the
 * call; invoke makes a fresh instance through create and runs invokeSuspend. That body picks the
 * message by the throwable's type and, for HTTP errors, by status code, then posts the toast and
 * returns without suspending.
 */
package app.error;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.v3.R;

import dh.q_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import jh.e_2;
import jh.i_2;

import ph.p_2;

import qh.k_2;

import ui.helpers.StringUtils;

@e_2(c = "com.vellemex.ikeyconnect.ui.common.model.exception.ToastHttpException$invoke$1", f = "ToastHttpException.kt", l = {}, m = "invokeSuspend")
public final class ToastHttpErrorDisplay extends i_2 implements p_2 {
    public final Throwable error;
    // Used for its tag and context only; the tag is read when the body runs, not when this
    // instance is made.
    public final ToastHttpException handler;

    public ToastHttpErrorDisplay(Throwable error, ToastHttpException toastHttpException, Continuation<? super ToastHttpErrorDisplay> continuation) {
        super(2, (Continuation) continuation);
        this.error = error;
        this.handler = toastHttpException;
    }

    @Override
    public final Continuation create(Object scope, Continuation<?> continuation) {
        return (Continuation) new ToastHttpErrorDisplay(this.error, this.handler, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToastHttpErrorDisplay) (Object) create(scope, (Continuation) continuation)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String errorMsg;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(result);
        Throwable error = this.error;
        // A socket timeout gets the tagged "Timeout" text, while a
        // java.util.concurrent.TimeoutException, an unrelated class, gets a localized
        // setup-failure string further down.
        if (error instanceof SocketTimeoutException) {
            errorMsg = "API:" + this.handler.tag + " Timeout";
        } else if (error instanceof retrofit2.HttpException) {
            // Example: with tag "login", a code of 400 gives "API:login Bad Request". Codes 406 and
            // 428 use localized strings instead of the tag.
            int code = ((retrofit2.HttpException) error).code();
            if (code == 400) {
                errorMsg = "API:" + this.handler.tag + " Bad Request";
            } else if (code == 401) {
                errorMsg = "API:" + this.handler.tag + " Unauthorized";
            } else if (code != 428) {
                // Example: a 500 code falls through to the generic "API:<tag> HttpException" text;
                // only 406 reaches the device limit string here.
                if (code != 406) {
                    errorMsg = "API:" + this.handler.tag + " HttpException";
                } else {
                    String limitMessage = this.handler.context.getString(R.string.device_limit);
                    k_2.f(limitMessage, "{\n                      …it)\n                    }");
                    errorMsg = limitMessage;
                }
            } else {
                String bindingMessage = this.handler.context.getString(R.string.over_binding);
                k_2.f(bindingMessage, "{\n                      …ng)\n                    }");
                errorMsg = bindingMessage;
            }
        } else if (error instanceof UnknownHostException) {
            errorMsg = "API:" + this.handler.tag + " No Network";
        } else if (error instanceof TimeoutException) {
            String timeoutMessage = this.handler.context.getString(R.string.add_lock_admin_code_setup_fail_toast);
            k_2.f(timeoutMessage, "{\n                mConte…fail_toast)\n            }");
            errorMsg = timeoutMessage;
        } else {
            // Any other throwable, such as an IOException that is neither a socket timeout nor an
            // unknown host, shows its own message after the tag.
            errorMsg = StringUtils.format("API:", this.handler.tag, " ", error.getMessage());
        }
        // Logged on the coroutine's thread before posting, so the log does not wait for the main
        // thread.
        tj.a_2.a.c(errorMsg);
        // Toast needs a Looper, so it is shown on the main thread
        final String toastMsg = errorMsg;
        // Duration 0 is Toast.LENGTH_SHORT.
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(this.handler.context, toastMsg, 0).show());
        return q_2.a;
    }
}
