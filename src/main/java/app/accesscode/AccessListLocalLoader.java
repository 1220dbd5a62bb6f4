/*
 * Flow action that receives a collector and a throwable, ignores both, and publishes the view
 * model's loaded access data. It passes a text built from accessCodes to a on tj.a_2.a. It then
 * swaps into uiState a copy of the current AccessUiState with the first field false and
 * isInitialized, accessCodes, accessTypeOptions and accessTypeList taken from the view model. It
 * returns Unit without suspending.
 */
package app.accesscode;

import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel;
import app.usercode.AccessUiState;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$getAccessList$12", f = "ACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class AccessListLocalLoader extends SuspendLambda implements Function3<FlowCollector, Throwable, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final ACmdAccessCodeViewModel viewModel;

    public AccessListLocalLoader(ACmdAccessCodeViewModel viewModel, kotlin.coroutines.Continuation<? super AccessListLocalLoader> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(FlowCollector collector, Throwable th, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // The throwable is dropped, so the same update runs whatever value it carries, null
        // included.
        return new AccessListLocalLoader(this.viewModel, (kotlin.coroutines.Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        tj.a_2.a_3 logTree = tj.a_2.a;
        logTree.a("getLocalAccessList: " + this.viewModel.accessCodes);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            AccessUiState accessUiState = (AccessUiState) value;
            ACmdAccessCodeViewModel aCmdAccessCodeViewModel = this.viewModel;
            // -786564 has every bit set except bits 0, 1, 7, 18 and 19. Those are the positions of
            // the leading false and the four view-model values, so only those five fields are
            // replaced. Check: 786564 - 1 = 786563 = 2^19 + 2^18 + 128 + 2 + 1.
            if (mutableStateFlow.compareAndSet(value, AccessUiState.copy$default(accessUiState, false, aCmdAccessCodeViewModel.isInitialized, false, null, 0, null, null, aCmdAccessCodeViewModel.accessCodes, null, null, null, null, null, null, null, false, false, false, aCmdAccessCodeViewModel.accessTypeOptions, aCmdAccessCodeViewModel.accessTypeList, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -786564, 3))) {
                return Unit.INSTANCE;
            }
        }
    }
}
