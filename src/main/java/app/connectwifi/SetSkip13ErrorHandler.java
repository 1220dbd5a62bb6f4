/*
 * Handles a failure as a three-argument suspend lambda bound to a WifiListViewModel. invoke builds
 * a fresh instance, stores the cause, and runs invokeSuspend. invokeSuspend passes the throwable
 * to the view model's toastHttpException, then closes the lock connection if it is still
 * connected. The failure is not rethrown.
 */
package app.connectwifi;

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel;
import app.accessory.AllLock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel$setSkip$13", f = "WifiListViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetSkip13ErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Failure cause, written by invoke before invokeSuspend reads it.
    public Throwable throwable;
    public final WifiListViewModel viewModel;

    public SetSkip13ErrorHandler(WifiListViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object collector, Object cause, Object continuation) {
        SetSkip13ErrorHandler setSkip13ErrorHandler = new SetSkip13ErrorHandler(this.viewModel, (Continuation) continuation);
        setSkip13ErrorHandler.throwable = (Throwable) cause;
        return setSkip13ErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable throwable = this.throwable;
        WifiListViewModel wifiListViewModel = this.viewModel;
        // The throwable is passed on before the connection is touched, so it is handled even if
        // the lock checks below throw.
        wifiListViewModel.toastHttpException.show(throwable);
        AllLock allLock = wifiListViewModel.lockConnection;
        // A null lockConnection makes checkNotNull throw NullPointerException, so the connection
        // steps below do not run.
        Intrinsics.checkNotNull(allLock);
        // closeConnection is called only while isConnected reports true; an already disconnected
        // lock is left alone.
        if (allLock.isConnected()) {
            // The field is read and checked again rather than reusing allLock, so a null written
            // in between fails the second check.
            AllLock allLock2 = wifiListViewModel.lockConnection;
            Intrinsics.checkNotNull(allLock2);
            allLock2.closeConnection();
        }
        return Unit.INSTANCE;
    }
}
