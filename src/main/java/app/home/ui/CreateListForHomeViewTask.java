/*
 * Puts a new lock list into the home UI state and keeps the selection valid. create copies the
 * view model and list into a new task, and invoke runs it at once. invokeSuspend writes the list,
 * the loading locks it read and viewModel.deviceOrders into uiState. It then selects index 0 when
 * the list got shorter.
 */
package app.home.ui;

import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock;
import com.vellemex.ikeyconnect.ui.home.HomeViewModel;

import java.util.List;

@jh.e_2(
        m = "invokeSuspend",
        c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$createListForHomeView$3",
        f = "HomeViewModel.kt",
        l = {}
)
public final class CreateListForHomeViewTask extends jh.i_2 implements ph.p_2 {
    // Passed on unchanged by create; invokeSuspend writes this same list into the state, and its
    // size decides whether a selection reset happens.
    public final List<SunionLock> newList;
    public final HomeViewModel viewModel;

    public CreateListForHomeViewTask(HomeViewModel viewModel, List list, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.newList = list;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new CreateListForHomeViewTask(viewModel, this.newList, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((CreateListForHomeViewTask) this.create(scope, ((kotlin.coroutines.Continuation<?>) completion))).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        tj.a_2.a.a("createListForHomeView newList: " + this.newList);
        // Compared against the locks held in viewModel.homeUiState before this task writes
        // anything. For example, 3 locks there and 2 in newList set listShrank to true, while 2
        // and 2 leave it false.
        boolean listShrank = ((HomeUiState) this.viewModel.homeUiState.getValue()).locks.size() > this.newList.size();
        List<SunionLock> loadingLocks = ((HomeUiState) this.viewModel.homeUiState.getValue()).loadingLocks;
        kotlinx.coroutines.flow.MutableStateFlow uiState;
        Object current;
        // Retries until compareAndSet finds the value it read still current, so a write made by
        // another coroutine in between is built on rather than overwritten.
        do {
            uiState = this.viewModel.uiState;
            current = uiState.getValue();
        }
        while (!uiState.compareAndSet(current, HomeUiState.copy$default(((HomeUiState) current), false, false, false, null, loadingLocks,
                null, this.newList, null, viewModel.deviceOrders, 0, false, false, false, false, false, null, null, null, false, false, false, 0, 8388271)));
        // Selects index 0 only after the state write and only for a shorter, non-empty list: going
        // from 3 to 2 selects the first lock, while going from 3 to 0 selects nothing, so index 0
        // is never asked of an empty list.
        if (listShrank && ((Number) this.newList.size()).intValue() > 0) {
            this.viewModel.selectLock(0, true);
        }
        return dh.q_2.a;
    }
}
