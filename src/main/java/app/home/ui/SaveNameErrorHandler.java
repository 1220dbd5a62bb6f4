/*
 * Sends a throwable to the view model's error reporter. invoke makes a fresh handler bound to the
 * same viewModel and the passed continuation. It stores the throwable in error and runs
 * invokeSuspend right away, which hands error to viewModel.errorReporter.report and returns
 * dh.q_2.a.
 */
package app.home.ui;

import com.vellemex.ikeyconnect.ui.home.HomeViewModel;

@jh.e_2(
        m = "invokeSuspend",
        c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$saveName$2$2$6",
        f = "HomeViewModel.kt",
        l = {}
)
public final class SaveNameErrorHandler extends jh.i_2 implements ph.q_2 {
    public Throwable error;
    // Passed unchanged to each handler invoke builds, so every error goes to one reporter.
    public final HomeViewModel viewModel;

    public SaveNameErrorHandler(
            HomeViewModel viewModel,
            kotlin.coroutines.Continuation<? super SaveNameErrorHandler> completion
    ) {
        super(3, (kotlin.coroutines.Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object collector, final Object throwable, final Object completion) {
        SaveNameErrorHandler handler = new SaveNameErrorHandler(viewModel, (kotlin.coroutines.Continuation) completion);
        // Set before invokeSuspend runs, because that method reads error; without this step null
        // would be reported.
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
