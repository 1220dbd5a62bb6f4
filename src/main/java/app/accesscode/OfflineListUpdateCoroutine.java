/*
 * Binds an AccessCodeAdapter to a RecyclerView and replaces the adapter's items with
 * state.codeListA6 in one pass, with no suspension. The four fields are fixed at construction, and
 * create copies them into each new instance. Every run therefore uses the view, adapter, click
 * callback and state captured when the coroutine was built; the CoroutineScope passed to invoke is
 * ignored.
 */
package app.accesscode;

import androidx.recyclerview.widget.RecyclerView;

import app.ble.endpoint.AccessCodeModel;
import app.usercode.AccessUiState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeOfflineListScreenKt$AccessCodeOfflineListScreen$1$1$2$1", f = "ACmdAccessCodeOfflineListScreen.kt", l = {}, m = "invokeSuspend")
public final class OfflineListUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecyclerView recyclerView;
    public final AccessCodeAdapter adapter;
    public final Function1<AccessCodeModel.AccessCodeItem, Unit> onCodeSelected;
    public final AccessUiState state;

    public OfflineListUpdateCoroutine(RecyclerView recyclerView, AccessCodeAdapter adapter,
            Function1<? super AccessCodeModel.AccessCodeItem, Unit> onCodeSelected, AccessUiState state,
            Continuation<? super OfflineListUpdateCoroutine> completion) {
        super(2, (Continuation) completion);
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.onCodeSelected = (Function1<AccessCodeModel.AccessCodeItem, Unit>) onCodeSelected;
        this.state = state;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new OfflineListUpdateCoroutine(recyclerView, adapter,
                onCodeSelected, state, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((OfflineListUpdateCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RecyclerView recyclerView = this.recyclerView;
        AccessCodeAdapter adapter = this.adapter;
        // The adapter is attached before the items are swapped, so the notifyDataSetChanged below
        // reaches this view.
        recyclerView.setAdapter(adapter);
        // The click handler is replaced on every run, so the adapter calls the handler from the
        // most recent run.
        adapter.onItemClick = onCodeSelected;
        List<AccessCodeModel.AccessCodeItem> codes = state.codeListA6;
        // A null list throws here, before the adapter's items are touched; an empty list clears
        // the adapter.
        Intrinsics.checkNotNullParameter(codes, "newCodes");
        ArrayList adapterCodes = adapter.items;
        adapterCodes.clear();
        adapterCodes.addAll((Collection) codes);
        // items was changed in place, so the adapter must be told that the whole data set changed
        // for the RecyclerView to redraw its rows.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
