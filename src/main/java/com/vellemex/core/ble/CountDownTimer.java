/*
 * Counts down 30 seconds in 1-second ticks and then runs an optional callback. It is tied to a
 * lifecycle, so a stop event clears the callback and cancels the countdown.
 */
package com.vellemex.core.ble;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CountDownTimer extends android.os.CountDownTimer implements LifecycleObserver {
    public Function0<Unit> finishCallback;

    public CountDownTimer(){
        super(30000, 1000);
    }

    @OnLifecycleEvent(value=Lifecycle.Event.ON_STOP)
    public final void onClear() {
        // The callback is dropped before cancelling, so a finish that still arrives does nothing,
        // because onFinish checks for null.
        this.finishCallback = null;
        this.cancel();
    }

    @Override  // android.os.CountDownTimer
    public final void onFinish() {
        Function0<Unit> finishCallbackAction = this.finishCallback;
        if (finishCallbackAction != null) finishCallbackAction.invoke();
    }

    @Override  // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }
}
