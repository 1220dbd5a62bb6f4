/*
 * Pushes the view model's current access lists and its isInitialized flag into its uiState flow.
 * invoke builds a fresh instance bound to the same view model and runs invokeSuspend at once with
 * Unit, so the collector and throwable arguments are ignored. invokeSuspend never suspends: it
 * loops on one state swap, then returns Unit.
 */
package app.accesscode;

import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function3;
import app.usercode.AccessUiState;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$getAccessList$6", f = "ACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class AccessListUpdateContinuation extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    // View model whose uiState, three lists and isInitialized flag are all read again on every
    // pass of the update loop.
    public final ACmdAccessCodeViewModel viewModel;

    public AccessListUpdateContinuation(ACmdAccessCodeViewModel aCmdAccessCodeViewModel, Continuation<? super AccessListUpdateContinuation> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = aCmdAccessCodeViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(FlowCollector<?> flowCollector, Throwable th, Continuation<? super Unit> continuation) {
        return new AccessListUpdateContinuation(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        ACmdAccessCodeViewModel aCmdAccessCodeViewModel = this.viewModel;
        MutableStateFlow<AccessUiState> mutableStateFlow = aCmdAccessCodeViewModel.uiState;
        // Retry until the state update is applied atomically
        while (true) {
            AccessUiState value = mutableStateFlow.getValue();
            AccessUiState accessUiState2 = value;
            // The lists are read inside the loop, so a retry picks up whatever the view model
            // holds at that moment, not the values from the first attempt.
            ArrayList arrayList5 = aCmdAccessCodeViewModel.accessCodes;
            ArrayList arrayList6 = aCmdAccessCodeViewModel.accessTypeOptions;
            ArrayList arrayList7 = aCmdAccessCodeViewModel.accessTypeList;
            // copy$default keeps the current value for each field its trailing masks mark as
            // defaulted and takes the passed argument for the rest. If another writer replaced the
            // state after getValue, compareAndSet fails and the loop starts over from a fresh read
            // instead of overwriting that change.
            if (mutableStateFlow.compareAndSet(value, AccessUiState.copy$default(accessUiState2, false, aCmdAccessCodeViewModel.isInitialized, false, null, 0, null, null, arrayList5, null, null, null, null, null, null, null, false, false, false, arrayList6, arrayList7, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -786564, 3))) {
                return Unit.INSTANCE;
            }
        }
    }
}
