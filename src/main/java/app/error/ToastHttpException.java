package app.error;

import android.content.Context;

import bi.d0_2;
import bi.t0_2;

import c7.w_2;

import qh.k_2;

/**
 * The tag starts empty and is put into most error messages, so set it before calling showError.
 */
public final class ToastHttpException {
    public final Context context;
    public String tag;

    public ToastHttpException(Context context) {
        this.context = context;
        tag = "";
    }

    public final void showError(Throwable e) {
        k_2.g(e, "e");

        // showError hands both the error and this handler to ToastHttpErrorDisplay.
        w_2.w(d0_2.a(t0_2.b), null, null, new ToastHttpErrorDisplay(e, this, null), 3);
    }

    // Callers also show an error through show or invoke; both are showError.
    public final void show(Throwable e) {
        showError(e);
    }

    public final void invoke(Throwable e) {
        showError(e);
    }

    // The 8-command settings error handlers call it report.
    public final void report(Throwable e) {
        showError(e);
    }

    // The settings error handlers call it handle.
    public final void handle(Throwable e) {
        showError(e);
    }
}
