package accesscode.wifi.flow;

import androidx.recyclerview.widget.RecyclerView;

import app.ble.endpoint.AccessCodeModel;
import app.usercode.AccessUiState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the read-only access code list (AccessCodeListScreenKt.AccessCodeListContent):
 * attaches the adapter to the RecyclerView, sets its click callback and replaces its rows with the
 * state's codeListA6. It never suspends, like the other list screens' binders
 * (app.accesscode.OfflineListUpdateCoroutine).
 */
public final class DeviceStatusD6UseCase extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RecyclerView $recyclerView;
    public final ReadOnlyCodeAdapter $adapter;
    public final Function1<AccessCodeModel.AccessCodeItem, Unit> $onCodeClick;
    public final AccessUiState $state;

    public DeviceStatusD6UseCase(RecyclerView recyclerView, ReadOnlyCodeAdapter adapter, Function1<? super AccessCodeModel.AccessCodeItem, Unit> onCodeClick, AccessUiState state, Continuation<? super DeviceStatusD6UseCase> continuation) {
        super(2, (Continuation) continuation);
        this.$recyclerView = recyclerView;
        this.$adapter = adapter;
        this.$onCodeClick = (Function1<AccessCodeModel.AccessCodeItem, Unit>) onCodeClick;
        this.$state = state;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeviceStatusD6UseCase(this.$recyclerView, this.$adapter, this.$onCodeClick, this.$state, (Continuation) continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DeviceStatusD6UseCase) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        this.$recyclerView.setAdapter(this.$adapter);
        ReadOnlyCodeAdapter adapter = this.$adapter;
        adapter.onItemClick = this.$onCodeClick;
        List<AccessCodeModel.AccessCodeItem> list = this.$state.codeListA6;
        Intrinsics.checkNotNullParameter(list, "newCodes");
        ArrayList<AccessCodeModel.AccessCodeItem> items = adapter.items;
        items.clear();
        items.addAll((Collection) list);
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
