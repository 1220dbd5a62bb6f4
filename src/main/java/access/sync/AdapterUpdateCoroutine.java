/*
 * A coroutine body that attaches a CodeListAdapter to a RecyclerView and loads one AccessUiState's
 * codes and three callbacks into it. create builds a new instance with the same captured view,
 * adapter, callbacks and state plus the given continuation, and invoke runs invokeSuspend on that
 * new instance. The body has no suspension points, so each run finishes in a single pass.
 */
package access.sync;

import androidx.recyclerview.widget.RecyclerView;

import app.ble.endpoint.AccessCodeModel;
import app.usercode.AccessUiState;

import com.zerobranch.layout.SwipeLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeListScreenKt$AccessCodeListScreen$1$2$2$1", f = "DCmdAccessCodeListScreen.kt", l = {}, m = "invokeSuspend")
public final class AdapterUpdateCoroutine extends jh.i_2 implements ph.p_2 {
    // The same remembered adapter is passed on every update, so each run overwrites the callbacks
    // and codes left by the previous run.
    public final CodeListAdapter $adapter;
    public final ph.l_2<AccessCodeModel.AccessCode, dh.q_2> $onItemClick;
    public final ph.l_2<AccessCodeModel.AccessCode, dh.q_2> $onItemLongClick;
    public final ph.p_2<AccessCodeModel.AccessCode, SwipeLayout, dh.q_2> $onSwipeAction;
    public final AccessUiState $state;
    public final RecyclerView $view;

    public AdapterUpdateCoroutine(RecyclerView view, CodeListAdapter adapter,
            ph.l_2<? super AccessCodeModel.AccessCode, dh.q_2> onItemClick,
            ph.p_2<? super AccessCodeModel.AccessCode, ? super SwipeLayout, dh.q_2> onSwipeAction,
            ph.l_2<? super AccessCodeModel.AccessCode, dh.q_2> onItemLongClick, AccessUiState state,
            kotlin.coroutines.Continuation<? super AdapterUpdateCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$view = view;
        this.$adapter = adapter;
        this.$onItemClick = (ph.l_2<AccessCodeModel.AccessCode, dh.q_2>) onItemClick;
        this.$onSwipeAction = (ph.p_2<AccessCodeModel.AccessCode, SwipeLayout, dh.q_2>) onSwipeAction;
        this.$onItemLongClick = (ph.l_2<AccessCodeModel.AccessCode, dh.q_2>) onItemLongClick;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AdapterUpdateCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(dh.q_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new AdapterUpdateCoroutine(this.$view, this.$adapter, this.$onItemClick,
                this.$onSwipeAction, this.$onItemLongClick, this.$state, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        RecyclerView view = this.$view;
        CodeListAdapter adapter = this.$adapter;
        view.setAdapter(adapter);
        adapter.onItemClick = this.$onItemClick;
        adapter.onDeleteClick = this.$onSwipeAction;
        adapter.onItemLongClick = this.$onItemLongClick;
        // The adapter keeps its own ArrayList. Clearing it and then adding the elements of
        // codeList means an empty codeList leaves the adapter empty, and duplicates are kept as
        // they are.
        List<AccessCodeModel.AccessCode> newCodes = this.$state.codeList;
        qh.k_2.g(newCodes, "newCodes");
        ArrayList codes = adapter.codes;
        codes.clear();
        codes.addAll((Collection) newCodes);
        // notifyDataSetChanged rebinds every row, because the old and new lists are never
        // compared.
        adapter.notifyDataSetChanged();
        return dh.q_2.a;
    }
}
