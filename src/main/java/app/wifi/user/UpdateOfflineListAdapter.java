/*
 * Coroutine body that points a RecyclerView at an AccessCodeAdapter and refills that adapter with
 * the credentials to show. The constructor captures the view, adapter, click callback, filtered
 * list, UI state and search text. create copies them into a fresh instance, and invoke runs that
 * instance's invokeSuspend right away without suspending. Each run replaces the adapter's items
 * wholesale, then tells the adapter that everything changed.
 */
package app.wifi.user;

import androidx.recyclerview.widget.RecyclerView;

import app.usercode.AccessUiState;

import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserOfflineListScreenKt$AccessCodeOfflineListScreen$1$3$2$1", f = "WiFiVelnoNiaUserOfflineListScreen.kt", l = {}, m = "invokeSuspend")
public final class UpdateOfflineListAdapter extends jh.i_2 implements ph.p_2 {
    public final RecyclerView $this_AndroidView;
    public final AccessCodeAdapter $userCodeAdapter;
    public final ph.l_2<UserCredentialGetResponse.UserCredential, dh.q_2> $onItemClick;
    public final List<UserCredentialGetResponse.UserCredential> $codes;
    public final AccessUiState $state;
    public final androidx.compose.runtime.MutableState<String> $searchText;

    public UpdateOfflineListAdapter(RecyclerView recyclerView, AccessCodeAdapter accessCodeAdapter,
            ph.l_2<? super UserCredentialGetResponse.UserCredential, dh.q_2> onItemClick,
            List<UserCredentialGetResponse.UserCredential> list, AccessUiState accessUiState, androidx.compose.runtime.MutableState<String> searchText,
            kotlin.coroutines.Continuation<? super UpdateOfflineListAdapter> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$this_AndroidView = recyclerView;
        this.$userCodeAdapter = accessCodeAdapter;
        // The click callback's wildcard type is narrowed by a cast so it can be stored and later
        // handed to the adapter.
        this.$onItemClick = (ph.l_2<UserCredentialGetResponse.UserCredential, dh.q_2>) onItemClick;
        this.$codes = list;
        this.$state = accessUiState;
        this.$searchText = searchText;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new UpdateOfflineListAdapter(this.$this_AndroidView, this.$userCodeAdapter,
                this.$onItemClick, this.$codes, this.$state, this.$searchText, (kotlin.coroutines.Continuation) continuation);
    }

    @Override // ph.p_2
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateOfflineListAdapter) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        RecyclerView recyclerView = this.$this_AndroidView;
        AccessCodeAdapter accessCodeAdapter = this.$userCodeAdapter;
        // The adapter and its click callback are set again on every run, so the adapter always
        // holds the onItemClick from the latest composition that launched this body.
        recyclerView.setAdapter(accessCodeAdapter);
        accessCodeAdapter.onItemClick = (kotlin.jvm.functions.Function1) this.$onItemClick;
        // A non-empty search shows the filtered list, otherwise the full list
        List<UserCredentialGetResponse.UserCredential> list;
        if ((this.$searchText.getValue().length() > 0 ? 1 : 0) != 0) {
            list = this.$codes;
        } else {
            list = this.$state.userCredentialList;
        }
        qh.k_2.g(list, "newCodes");
        ArrayList items = accessCodeAdapter.items;
        // Clearing before addAll makes the adapter hold exactly the chosen list, in its order. An
        // empty list leaves it empty; with search text "ab" matching two of five credentials, it
        // holds those two.
        items.clear();
        items.addAll((Collection) list);
        // The whole list is refreshed rather than reporting single item changes, since old and new
        // contents are never compared.
        accessCodeAdapter.notifyDataSetChanged();
        return dh.q_2.a;
    }
}
