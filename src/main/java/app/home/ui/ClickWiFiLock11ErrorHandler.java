/*
 * Forwards a throwable to the view model's error reporter. invoke builds a new handler that
 * carries the same viewModel and the given continuation, puts the throwable into error and calls
 * invokeSuspend directly. That call reads error, passes it to viewModel.errorReporter.report and
 * returns dh.q_2.a.
 */
package app.home.ui;

import com.vellemex.ikeyconnect.ui.home.HomeViewModel;

@jh.e_2(
        m = "invokeSuspend",
        c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$clickWiFiLock$11",
        f = "HomeViewModel.kt",
        l = {}
)
public final class ClickWiFiLock11ErrorHandler extends jh.i_2 implements ph.q_2 {
    public Throwable error;
    // Handed unchanged to every handler that invoke creates, so all reports reach the same view
    // model.
    public final HomeViewModel viewModel;

    public ClickWiFiLock11ErrorHandler(HomeViewModel viewModel, kotlin.coroutines.Continuation<? super ClickWiFiLock11ErrorHandler> completion) {
        super(3, (kotlin.coroutines.Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object collector, final Object throwable, final Object completion) {
        ClickWiFiLock11ErrorHandler handler = new ClickWiFiLock11ErrorHandler(viewModel, (kotlin.coroutines.Continuation) completion);
        // The field is set before invokeSuspend runs; reversing these two steps would report null.
        handler.error = (Throwable) throwable;
        return handler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable throwable = error;
        this.viewModel.errorReporter.report(throwable);
        return dh.q_2.a;
    }
}
