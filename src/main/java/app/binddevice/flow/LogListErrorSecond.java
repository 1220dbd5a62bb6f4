/*
 * Works the same way as LogListError. It takes a throwable as the second of three arguments,
 * passes it to tj.a_2.a.d, then returns Unit without rethrowing.
 */
package app.binddevice.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.bind_device.BindDeviceViewModel$getList$7", f = "BindDeviceViewModel.kt", l = {}, m = "invokeSuspend")
public final class LogListErrorSecond extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;

    public LogListErrorSecond(Continuation<? super LogListErrorSecond> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LogListErrorSecond logListErrorSecond = new LogListErrorSecond((Continuation) obj3);
        // Each call gets a fresh instance, so the stored error belongs to that call only. The
        // first argument is ignored and the third becomes the continuation. A second argument that
        // is not a Throwable fails with ClassCastException here.
        logListErrorSecond.error = (Throwable) obj2;
        return logListErrorSecond.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        tj.a_2.a.d(this.error);
        return Unit.INSTANCE;
    }
}
