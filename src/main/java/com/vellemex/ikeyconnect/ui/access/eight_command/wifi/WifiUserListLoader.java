/*
 * Coroutine body that connects a RecyclerView to a UserCredentialAdapter and fills it. The
 * constructor captures the views, three callbacks, two candidate lists and the search text. create
 * copies them into a fresh instance, invoke creates one and runs it at once, and invokeSuspend
 * finishes without suspending. It attaches the adapter, sets three callbacks, picks the filtered
 * or full list from the search text, then refills credentials before one notifyDataSetChanged.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi;

import androidx.recyclerview.widget.RecyclerView;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse;
import com.zerobranch.layout.SwipeLayout;

import dh.q_2;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.usercode.AccessUiState;

import ph.l_2;
import ph.p_2;

import app.wifi.user.UserCredentialAdapter;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserListScreenKt$AccessCodeListScreen$2$1$6$2$1", f = "WiFiVelnoNiaUserListScreen.kt", l = {}, m = "invokeSuspend")
public final class WifiUserListLoader extends jh.i_2 implements p_2 {
    public final UserCredentialAdapter adapter;
    public final l_2<UserCredentialGetResponse.UserCredential, q_2> onDelete;
    public final l_2<UserCredentialGetResponse.UserCredential, q_2> onItemClick;
    public final p_2<UserCredentialGetResponse.UserCredential, SwipeLayout, q_2> onSwipe;
    public final List<UserCredentialGetResponse.UserCredential> newCodes;
    public final RecyclerView recyclerView;
    public final AccessUiState userData;
    public final MutableState<String> searchQuery;

    public WifiUserListLoader(RecyclerView recyclerView, UserCredentialAdapter userCredentialAdapter,
            l_2<? super UserCredentialGetResponse.UserCredential, q_2> onItemClick,
            p_2<? super UserCredentialGetResponse.UserCredential, ? super SwipeLayout, q_2> onSwipe,
            l_2<? super UserCredentialGetResponse.UserCredential, q_2> onDelete,
            List<UserCredentialGetResponse.UserCredential> list, AccessUiState accessUiState,
            MutableState<String> searchTextState, kotlin.coroutines.Continuation<? super WifiUserListLoader> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.recyclerView = recyclerView;
        this.adapter = userCredentialAdapter;
        this.onItemClick = (l_2<UserCredentialGetResponse.UserCredential, q_2>) onItemClick;
        this.onSwipe = (p_2<UserCredentialGetResponse.UserCredential, SwipeLayout, q_2>) onSwipe;
        this.onDelete = (l_2<UserCredentialGetResponse.UserCredential, q_2>) onDelete;
        this.newCodes = list;
        this.userData = accessUiState;
        this.searchQuery = searchTextState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Copies all eight captured fields into a new instance tied to the given continuation; the
        // scope argument obj is not stored.
        return (kotlin.coroutines.Continuation<q_2>) (kotlin.coroutines.Continuation) new WifiUserListLoader(this.recyclerView, this.adapter, this.onItemClick, this.onSwipe, this.onDelete, this.newCodes, this.userData, this.searchQuery, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs the fresh copy straight away. invokeSuspend only ever returns q_2.a, so the caller
        // never sees COROUTINE_SUSPENDED.
        return ((WifiUserListLoader) (Object) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(obj);
        RecyclerView recyclerView = this.recyclerView;
        UserCredentialAdapter userCredentialAdapter = this.adapter;
        // This runs on every execution, so a rerun points the RecyclerView at this adapter again
        // before the adapter's list changes.
        recyclerView.setAdapter(userCredentialAdapter);
        userCredentialAdapter.onItemClick = this.onItemClick;
        // Names differ between the two sides: onDeleteClick receives onSwipe, the two-argument
        // callback that also takes the SwipeLayout, and onLongClick receives onDelete.
        userCredentialAdapter.onDeleteClick = this.onSwipe;
        userCredentialAdapter.onLongClick = this.onDelete;
        // A non-empty search shows the filtered codes, otherwise the full list
        List<UserCredentialGetResponse.UserCredential> list = this.newCodes;
        // Example: search text "ab" has length 2 and keeps newCodes, while "" has length 0 and
        // switches to userData.userCredentialList. A null value throws NullPointerException here.
        if (!(this.searchQuery.getValue().length() > 0)) {
            list = this.userData.userCredentialList;
        }
        // The adapter's own list is emptied and refilled in place. notifyDataSetChanged is called once the
        // list is complete.
        ArrayList credentials = userCredentialAdapter.credentials;
        // list must not be this same credentials object, since clear would empty it before addAll.
        // A null list throws NullPointerException in addAll.
        credentials.clear();
        credentials.addAll((Collection) list);
        userCredentialAdapter.notifyDataSetChanged();
        return q_2.a;
    }
}
