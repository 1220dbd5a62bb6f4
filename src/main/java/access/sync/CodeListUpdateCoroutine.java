/*
 * Coroutine body that pushes one AccessUiState's code list into an AccessCodeAdapter shown in a
 * RecyclerView. It sets the adapter on the view, installs the click callback as the adapter's
 * onItemClick, replaces the adapter's accessCodes with state.codeList and calls
 * notifyDataSetChanged. It runs straight through with no suspension point; create copies the four
 * captured values into a new instance and ignores its first argument.
 */
package access.sync;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ble.endpoint.AccessCodeModel.AccessCode;

import app.usercode.AccessUiState;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeOfflineListScreenKt$AccessCodeListOfflineScreen$1$1$2$1", f = "DCmdAccessCodeOfflineListScreen.kt", l = {}, m = "invokeSuspend")
public final class CodeListUpdateCoroutine extends jh.i_2 implements ph.p_2 {
    public final RecyclerView recyclerView;
    public final AccessCodeAdapter adapter;
    public final ph.l_2<AccessCode, dh.q_2> onCodeClick;
    public final AccessUiState state;

    public CodeListUpdateCoroutine(RecyclerView recyclerView, AccessCodeAdapter adapter,
            ph.l_2<? super AccessCode, dh.q_2> onCodeClick, AccessUiState state,
            kotlin.coroutines.Continuation<? super CodeListUpdateCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.onCodeClick = (ph.l_2<AccessCode, dh.q_2>) onCodeClick;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new CodeListUpdateCoroutine(this.recyclerView, this.adapter,
                this.onCodeClick, this.state, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CodeListUpdateCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        RecyclerView recyclerView = this.recyclerView;
        AccessCodeAdapter listAdapter = this.adapter;
        recyclerView.setAdapter(listAdapter);
        listAdapter.onItemClick = (kotlin.jvm.functions.Function1) this.onCodeClick;
        List<AccessCode> newCodes = this.state.codeList;
        qh.k_2.g(newCodes, "newCodes");
        // Clear then addAll replaces the contents in place, so the adapter keeps the same
        // ArrayList object. notifyDataSetChanged must come after the copy so the view redraws rows
        // from the new contents.
        ArrayList codes = listAdapter.accessCodes;
        codes.clear();
        codes.addAll((Collection) newCodes);
        listAdapter.notifyDataSetChanged();
        return dh.q_2.a;
    }
}
