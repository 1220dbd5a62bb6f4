/*
 * Forwards a Throwable to the view model's errorHandler from a three-argument suspend lambda that
 * completes without suspending. invoke makes a fresh instance, stores its second argument in L$0
 * and runs invokeSuspend. invokeSuspend reads L$0 and passes it to errorHandler.handle, leaving
 * uiState untouched.
 */
package app.wifi.settings;

import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setFastPassageMode$2", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class FastPassageErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke before invokeSuspend runs. If the second argument is not a Throwable, the cast
    // in invoke fails. A null passes through as null.
    public Throwable L$0;
    public final WiFiACmdSettingsViewModel $tmp0_rcvr;

    public FastPassageErrorHandler(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, Continuation<? super FastPassageErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.$tmp0_rcvr = wiFiACmdSettingsViewModel;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The throwable goes on the new instance, not on this one, so separate invocations never
        // overwrite each other's L$0.
        FastPassageErrorHandler fastPassageErrorHandler = new FastPassageErrorHandler(this.$tmp0_rcvr, (Continuation) obj3);
        fastPassageErrorHandler.L$0 = (Throwable) obj2;
        return fastPassageErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable throwable = this.L$0;
        WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel = this.$tmp0_rcvr;
        wiFiACmdSettingsViewModel.errorHandler.handle(throwable);
        return Unit.INSTANCE;
    }
}
