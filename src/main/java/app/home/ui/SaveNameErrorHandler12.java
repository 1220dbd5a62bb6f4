/*
 * Passes a failure on to the home view model. The class is a three-argument suspend function whose
 * second argument is a Throwable; its first argument is ignored. invoke builds a new instance tied
 * to the same HomeViewModel and the given continuation, stores the throwable in error, and runs
 * invokeSuspend at once, which hands error to model.errorHandler.handle.
 */
package app.home.ui;

import com.vellemex.ikeyconnect.ui.home.HomeViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$saveName$2$2$12", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveNameErrorHandler12 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final HomeViewModel model;

    public SaveNameErrorHandler12(HomeViewModel homeViewModel, Continuation<? super SaveNameErrorHandler12> continuation) {
        super(3, (Continuation) continuation);
        this.model = homeViewModel;
    }

    // A new instance per call keeps one failure's error separate from another's.
    @Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        Throwable error = (Throwable) th;
        SaveNameErrorHandler12 saveName2 = new SaveNameErrorHandler12(this.model, (Continuation) continuation);
        saveName2.error = error;
        return saveName2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // From invoke, $result is Unit, so this check passes and the body returns Unit without
        // suspending.
        ResultKt.throwOnFailure($result);
        Throwable error2 = this.error;
        this.model.errorHandler.handle(error2);
        return Unit.INSTANCE;
    }
}
