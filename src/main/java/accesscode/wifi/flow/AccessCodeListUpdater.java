/*
 * Attaches an AccessCodeAdapter to a RecyclerView, stores three callbacks on the adapter, and
 * replaces the adapter's items with the state's codeListA6 before notifying it. The constructor
 * captures the view, adapter, callbacks and state. create copies them into a fresh instance, and
 * invoke runs that copy's invokeSuspend once. The body never suspends, so all the work happens in
 * one pass.
 */
package accesscode.wifi.flow;

import androidx.recyclerview.widget.RecyclerView;

import app.ble.endpoint.AccessCodeModel;
import app.usercode.AccessUiState;
import com.zerobranch.layout.SwipeLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeListScreenKt$AccessCodeListScreen$1$2$2$1", f = "WiFiACmdAccessCodeListScreen.kt", l = {}, m = "invokeSuspend")
public final class AccessCodeListUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // These captured inputs are shared by every copy that create makes, so each run works on the
    // same view, adapter and state.
    public final RecyclerView $recyclerView;
    public final AccessCodeAdapter $adapter;
    public final Function1<AccessCodeModel.AccessCodeItem, Unit> $onCodeClick;
    public final Function2<AccessCodeModel.AccessCodeItem, SwipeLayout, Unit> $onSwipe;
    public final Function1<AccessCodeModel.AccessCodeItem, Unit> $onCodeDelete;
    public final AccessUiState $state;

    public AccessCodeListUpdater(RecyclerView recyclerView, AccessCodeAdapter accessCodeAdapter, Function1<? super AccessCodeModel.AccessCodeItem, Unit> function1, Function2<? super AccessCodeModel.AccessCodeItem, ? super SwipeLayout, Unit> function2, Function1<? super AccessCodeModel.AccessCodeItem, Unit> function12, AccessUiState accessUiState, Continuation<? super AccessCodeListUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.$recyclerView = recyclerView;
        this.$adapter = accessCodeAdapter;
        this.$onCodeClick = (Function1<AccessCodeModel.AccessCodeItem, Unit>) function1;
        this.$onSwipe = (Function2<AccessCodeModel.AccessCodeItem, SwipeLayout, Unit>) function2;
        this.$onCodeDelete = (Function1<AccessCodeModel.AccessCodeItem, Unit>) function12;
        this.$state = accessUiState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call builds a new instance, so continuation state stays separate while the captured
        // values are passed through unchanged.
        return (Continuation<Unit>) (Continuation) new AccessCodeListUpdater(this.$recyclerView, this.$adapter, this.$onCodeClick, this.$onSwipe, this.$onCodeDelete, this.$state, (Continuation) continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AccessCodeListUpdater) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is fetched but never returned, so the body always finishes in this
        // single call.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed in as the resume value is rethrown here, before the view or the adapter
        // is touched.
        ResultKt.throwOnFailure(obj);
        // The adapter is attached before the item refresh, so the adapter that gets notified is
        // the one the view is showing.
        this.$recyclerView.setAdapter(this.$adapter);
        AccessCodeAdapter accessCodeAdapter = this.$adapter;
        Function1<AccessCodeModel.AccessCodeItem, Unit> function1 = this.$onCodeClick;
        Function2<AccessCodeModel.AccessCodeItem, SwipeLayout, Unit> function2 = this.$onSwipe;
        Function1<AccessCodeModel.AccessCodeItem, Unit> function12 = this.$onCodeDelete;
        // onCodeClick becomes onItemClick, onSwipe becomes onDeleteClick, and onCodeDelete becomes
        // onItemLongClick. Each run overwrites the callbacks left by an earlier run.
        accessCodeAdapter.onItemClick = (Function1) function1;
        accessCodeAdapter.onDeleteClick = (Function2) function2;
        accessCodeAdapter.onItemLongClick = (Function1) function12;
        List<AccessCodeModel.AccessCodeItem> list = this.$state.codeListA6;
        Intrinsics.checkNotNullParameter(list, "newCodes");
        ArrayList<AccessCodeModel.AccessCodeItem> arrayList = accessCodeAdapter.items;
        // Clearing and then adding replaces the whole list, so an empty codeListA6 empties the
        // adapter and a repeated run does not duplicate items. notifyDataSetChanged redraws every
        // row, since no per-item change is reported.
        arrayList.clear();
        arrayList.addAll((Collection<? extends AccessCodeModel.AccessCodeItem>) list);
        accessCodeAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
