/*
 * Binds a RecyclerView to the screen's adapter and fills the adapter with either the filtered
 * codes or the full list from the UI state. The constructor captures every input, and create
 * copies them into a fresh instance for a new continuation. invoke runs create and then
 * invokeSuspend, which does all its work in one step without suspending. Each run replaces the
 * adapter's click handler and refills its items, so the view always shows the list from the latest
 * run.
 */
package app.velnonia.user;

import androidx.recyclerview.widget.RecyclerView;

import app.ble.endpoint.UserResponse;
import app.usercode.AccessUiState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserOfflineListScreenKt$AccessCodeOfflineListScreen$1$3$2$1", f = "VelnoNiaUserOfflineListScreen.kt", l = {}, m = "invokeSuspend")
public final class OfflineListBindCoroutine extends jh.i_2 implements ph.p_2 {

    public final RecyclerView recyclerView;
    public final SimpleAccessCodeAdapter adapter;
    public final kotlin.jvm.functions.Function1<UserResponse.UserDetail, kotlin.Unit> onCodeClick;
    // Codes already matched against the search text; shown only while the query is non-empty.
    public final List<UserResponse.UserDetail> codes;
    public final AccessUiState state;
    // The search text shared with the screen. Its length at run time decides which list is shown.
    public final androidx.compose.runtime.MutableState<String> codeQuery;

    public OfflineListBindCoroutine(RecyclerView recyclerView, SimpleAccessCodeAdapter adapter,
            kotlin.jvm.functions.Function1<? super UserResponse.UserDetail, kotlin.Unit> onCodeClick, List<UserResponse.UserDetail> codes,
            AccessUiState state, androidx.compose.runtime.MutableState<String> codeQuery, kotlin.coroutines.Continuation<? super OfflineListBindCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.onCodeClick = (kotlin.jvm.functions.Function1<UserResponse.UserDetail, kotlin.Unit>) onCodeClick;
        this.codes = codes;
        this.state = state;
        this.codeQuery = codeQuery;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // The value argument is not kept; only the captured fields and the new continuation carry
        // over.
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new OfflineListBindCoroutine(this.recyclerView, this.adapter,
                this.onCodeClick, this.codes, this.state, this.codeQuery, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OfflineListBindCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion))
                .invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        RecyclerView recyclerView = this.recyclerView;
        SimpleAccessCodeAdapter simpleAccessCodeAdapter = this.adapter;
        // setAdapter runs on every bind, but the adapter is the one the screen remembers, so the
        // same instance is reattached.
        recyclerView.setAdapter(simpleAccessCodeAdapter);
        simpleAccessCodeAdapter.onItemClick = this.onCodeClick;
        // For example, a query of "ab" shows codes, while an empty query "" falls back to
        // state.user91List.
        List<UserResponse.UserDetail> list = this.codeQuery.getValue().length() > 0 ? this.codes : this.state.user91List;
        qh.k_2.g(list, "newCodes");
        ArrayList arrayList = simpleAccessCodeAdapter.items;
        // Clearing before addAll replaces the rows instead of appending, so binding twice does not
        // duplicate entries.
        arrayList.clear();
        arrayList.addAll((Collection) list);
        // Both the size and the contents may have changed, so the whole data set is reported as
        // changed.
        simpleAccessCodeAdapter.notifyDataSetChanged();
        return dh.q_2.a;
    }
}
