/*
 * A one-step coroutine body that loads the access-code list into its RecyclerView. It binds the
 * adapter, assigns the three callbacks and replaces the adapter's items with the captured state's
 * codeListA6, all without suspending.
 */
package app.accesscode;

import androidx.recyclerview.widget.RecyclerView;

import com.zerobranch.layout.SwipeLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ble.endpoint.AccessCodeModel;
import app.usercode.AccessUiState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeListScreenKt$AccessCodeListScreen$1$2$2$1", f = "ACmdAccessCodeListScreen.kt", l = {}, m = "invokeSuspend")
public final class AccessCodeListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecyclerView recyclerView;
    public final AccessCodeAdapter adapter;
    public final Function1<AccessCodeModel.AccessCodeItem, Unit> onItemClick;
    public final Function2<AccessCodeModel.AccessCodeItem, SwipeLayout, Unit> onItemSwipe;
    public final Function1<AccessCodeModel.AccessCodeItem, Unit> onItemLongClick;
    public final AccessUiState state;

    public AccessCodeListUpdater(RecyclerView recyclerView, AccessCodeAdapter adapter,
            Function1<? super AccessCodeModel.AccessCodeItem, Unit> onItemClick,
            Function2<? super AccessCodeModel.AccessCodeItem, ? super SwipeLayout, Unit> onItemSwipe,
            Function1<? super AccessCodeModel.AccessCodeItem, Unit> onItemLongClick,
            AccessUiState state, Continuation<? super AccessCodeListUpdater> completion) {
        // The arity of 2 matches invoke's two arguments, the scope and the continuation.
        super(2, (Continuation) completion);
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.onItemClick = (Function1<AccessCodeModel.AccessCodeItem, Unit>) onItemClick;
        this.onItemSwipe = (Function2<AccessCodeModel.AccessCodeItem, SwipeLayout, Unit>) onItemSwipe;
        this.onItemLongClick = (Function1<AccessCodeModel.AccessCodeItem, Unit>) onItemLongClick;
        this.state = state;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AccessCodeListUpdater(recyclerView, adapter, onItemClick, onItemSwipe,
                onItemLongClick, state, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Creates a fresh copy and runs invokeSuspend on it directly, on the caller's thread.
        return ((AccessCodeListUpdater) (Object) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        RecyclerView recyclerView = this.recyclerView;
        AccessCodeAdapter adapter = this.adapter;
        // setAdapter runs before the callbacks and items are assigned, so for a moment the view
        // holds the adapter's previous contents.
        recyclerView.setAdapter(adapter);
        adapter.onItemClick = onItemClick;
        adapter.onDelete = onItemSwipe;
        adapter.onLongClick = onItemLongClick;
        List<AccessCodeModel.AccessCodeItem> newCodes = state.codeListA6;
        Intrinsics.checkNotNullParameter(newCodes, "newCodes");
        // Replaces the items in place. An empty codeListA6 empties the list, and
        // notifyDataSetChanged then rebinds every visible row.
        ArrayList codes = adapter.items;
        codes.clear();
        codes.addAll((Collection) newCodes);
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
