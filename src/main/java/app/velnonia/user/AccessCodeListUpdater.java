/*
 * A coroutine body that sets a RecyclerView's adapter, writes three item callbacks into that
 * adapter, and replaces the adapter's rows with one of two lists. The constructor keeps every
 * input in final fields, and create copies them into a fresh instance for each launch. invoke then
 * runs that copy straight through invokeSuspend, which finishes without suspending and returns
 * Unit. The adapter's callback fields and its items list are mutable state shared with the rest of
 * the screen, and this code overwrites them on every run.
 */
package app.velnonia.user;

import app.ble.endpoint.UserResponse;
import androidx.compose.runtime.MutableState;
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
import androidx.recyclerview.widget.RecyclerView;
import com.zerobranch.layout.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

// Attaches the adapter and its callbacks, then shows either the search result or the full list.
@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserListScreenKt$AccessCodeListScreen$2$1$6$2$1", f = "VelnoNiaUserListScreen.kt", l = {}, m = "invokeSuspend")
public final class AccessCodeListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecyclerView recyclerView;
    public final AccessCodeAdapter adapter;
    public final Function1<UserResponse.UserDetail, Unit> onItemClick;
    public final Function2<UserResponse.UserDetail, SwipeLayout, Unit> onSwipe;
    public final Function1<UserResponse.UserDetail, Unit> onLongClick;
    public final List<UserResponse.UserDetail> codes;
    public final AccessUiState settings;
    public final MutableState<String> searchState;

    public AccessCodeListUpdater(RecyclerView recyclerView, AccessCodeAdapter adapter, Function1<? super UserResponse.UserDetail, Unit> onItemClick, Function2<? super UserResponse.UserDetail, ? super SwipeLayout, Unit> onSwipe, Function1<? super UserResponse.UserDetail, Unit> onLongClick, List<UserResponse.UserDetail> codes, AccessUiState settings, MutableState<String> searchState, Continuation<? super AccessCodeListUpdater> continuation) {
        // Arity 2 matches invoke, which receives the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.onItemClick = (Function1<UserResponse.UserDetail, Unit>) onItemClick;
        this.onSwipe = (Function2<UserResponse.UserDetail, SwipeLayout, Unit>) onSwipe;
        this.onLongClick = (Function1<UserResponse.UserDetail, Unit>) onLongClick;
        this.codes = codes;
        this.settings = settings;
        this.searchState = searchState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Every captured field is passed through unchanged, so each launch works on its own
        // instance with the same inputs; the scope argument obj is not kept.
        AccessCodeListUpdater accessCodeListUpdater = new AccessCodeListUpdater(this.recyclerView, this.adapter, this.onItemClick, this.onSwipe, this.onLongClick, this.codes, this.settings, this.searchState, (Continuation<? super AccessCodeListUpdater>) continuation);
        return (Continuation<Unit>) (Continuation) accessCodeListUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // obj is cast to CoroutineScope here, so any other kind of first argument fails with a
        // ClassCastException before any work is done.
        AccessCodeListUpdater accessCodeListUpdater = (AccessCodeListUpdater) (Object) create((CoroutineScope) obj, (Continuation) continuation);
        return accessCodeListUpdater.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        RecyclerView recyclerView = this.recyclerView;
        AccessCodeAdapter adapter = this.adapter;
        recyclerView.setAdapter(adapter);
        // These assignments replace whatever handlers the adapter held before, so the lambdas from
        // the latest run win; the swipe handler becomes the adapter's delete handler.
        adapter.onItemClick = this.onItemClick;
        adapter.onDeleteClick = this.onSwipe;
        adapter.onItemLongClick = this.onLongClick;
        // A search text of length 1 or more, for example "12", selects codes; a search text of
        // length 0 selects settings.user91List.
        List<UserResponse.UserDetail> codes = (this.searchState.getValue().length() > 0 ? 1 : 0) != 0 ? this.codes : this.settings.user91List;
        // If the chosen list is null, this check throws with the parameter name newCodes, so
        // nothing below runs.
        Intrinsics.checkNotNullParameter(codes, "newCodes");
        ArrayList arrayList = adapter.items;
        // Clearing and refilling keeps the same items list object, so the adapter's reference to
        // it stays valid.
        arrayList.clear();
        arrayList.addAll(codes);
        // No per-row diff is computed, so every visible row is rebound.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
