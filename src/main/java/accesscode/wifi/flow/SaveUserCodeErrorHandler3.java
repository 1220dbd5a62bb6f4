/*
 * Handles an error for WiFiACmdAccessCodeViewModel. When invoked with a flow collector and a
 * throwable, it ignores both and sets one field of the view model's uiState back to false. invoke
 * builds a fresh instance bound to the same view model and runs its body once. The body never
 * suspends.
 */
package accesscode.wifi.flow;

import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel;
import app.usercode.AccessUiState;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel$saveUserCodeToCloud$15", f = "WiFiACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveUserCodeErrorHandler3 extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    public final WiFiACmdAccessCodeViewModel this$0;

    public SaveUserCodeErrorHandler3(WiFiACmdAccessCodeViewModel wiFiACmdAccessCodeViewModel, Continuation<? super SaveUserCodeErrorHandler3> continuation) {
        super(3, (Continuation) continuation);
        this.this$0 = wiFiACmdAccessCodeViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(FlowCollector<?> flowCollector, Throwable th, Continuation<? super Unit> continuation) {
        // The collector and the throwable are dropped, so the update below is the same whatever
        // error arrives.
        return new SaveUserCodeErrorHandler3(this.this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // This is a read, copy and compareAndSet loop. If another writer changes uiState between
        // getValue and compareAndSet, the swap fails and the copy is rebuilt from the newer value,
        // so that writer's update is not lost.
        MutableStateFlow mutableStateFlow = this.this$0.uiState;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, AccessUiState.copy$default((AccessUiState) value, false, false, false, null, 0, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -2, 3)));
        return Unit.INSTANCE;
    }
}
