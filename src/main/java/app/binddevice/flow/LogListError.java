/*
 * Logs a throwable handed to it as a three-argument suspend callback by passing it to tj.a_2.a.d,
 * then returns Unit without rethrowing it.
 */
package app.binddevice.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.bind_device.BindDeviceViewModel$getList$2", f = "BindDeviceViewModel.kt", l = {}, m = "invokeSuspend")
public final class LogListError extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;

    public LogListError(Continuation<? super LogListError> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LogListError logListError = new LogListError((Continuation) obj3);
        // The throwable is the second argument. It is stored on the new instance because
        // invokeSuspend receives only Unit. A second argument that is not a throwable fails this
        // cast, while null passes and is logged as null.
        logListError.error = (Throwable) obj2;
        return logListError.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        tj.a_2.a.d(this.error);
        return Unit.INSTANCE;
    }
}
