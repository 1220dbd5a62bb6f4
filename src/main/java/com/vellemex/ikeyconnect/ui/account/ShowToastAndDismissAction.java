/*
 * Confirm handler for a dialog. It runs the caller's onConfirm, shows a short toast built from the
 * title and body, and then hides the dialog through the shared visibility state.
 */
package com.vellemex.ikeyconnect.ui.account;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowToastAndDismissAction extends Lambda implements Function0 {
    public final String $body;
    public final Context $context;
    public final Function0<Unit> $onConfirm;
    public final MutableState<Boolean> $visibleState$delegate;
    public final String $title;

    public ShowToastAndDismissAction(Function0<Unit> function0, Context context, String str, String str2, MutableState<Boolean> mutableState) {
        super(0);
        this.$onConfirm = function0;
        this.$context = context;
        this.$title = str;
        this.$body = str2;
        this.$visibleState$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        // Runs first; if it throws, neither the toast nor the dismissal happens.
        this.$onConfirm.invoke();
        // The title and body are joined with one space, e.g. title "Saved" and body "Done" give
        // "Saved Done".
        String message = this.$title + " " + this.$body;
        Toast.makeText(this.$context, message, 0).show();
        this.$visibleState$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
