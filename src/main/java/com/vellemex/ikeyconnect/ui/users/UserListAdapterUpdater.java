/*
 * Coroutine body that connects a RecyclerView to a UserListAdapter and loads the users from a
 * UsersUiState into it. The constructor captures the view, the adapter, three callbacks and the
 * state. create copies those captures into a new instance, and invoke runs that copy's
 * invokeSuspend directly. The update runs without suspending and repeats every step on each run,
 * so a later run with a newer state replaces the callbacks and the list again.
 */
package com.vellemex.ikeyconnect.ui.users;

import androidx.recyclerview.widget.RecyclerView;

import app.accessory.User;

import app.users.flow.UserListAdapter;
import app.users.flow.UsersUiState;

import kotlinx.coroutines.CoroutineScope;

import app.shared.o0_2;

import com.zerobranch.layout.SwipeLayout;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jh.DebugMetadata;
import jh.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import qh.Intrinsics;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.users.UserListScreenKt$UserListScreen$20$2$2$1", f = "UserListScreen.kt", l = {}, m = "invokeSuspend")
public final class UserListAdapterUpdater extends SuspendLambda implements Function2
{
	public final UserListAdapter adapter;
	public final Function1<User, Unit> onItemClick;
	public final Function2<User, SwipeLayout, Unit> onItemSwipe;
	public final Function1<User, Unit> onItemMore;
	public final UsersUiState usersResult;
	public final RecyclerView recyclerView;

	public UserListAdapterUpdater(RecyclerView recyclerView, UserListAdapter userListAdapter,
	Function1<? super User, Unit> function1, Function2<? super User, ? super SwipeLayout, Unit> function2,
	Function1<? super User, Unit> function12, UsersUiState usersUiState, Continuation<? super UserListAdapterUpdater> continuation)
	{
		super(2, (Continuation) continuation);
		this.recyclerView = recyclerView;
		this.adapter = userListAdapter;
		this.onItemClick = (Function1<User, Unit>)function1;
		this.onItemSwipe = (Function2<User, SwipeLayout, Unit>)function2;
		this.onItemMore = (Function1<User, Unit>)function12;
		this.usersResult = usersUiState;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation)
	{
		return (Continuation<Unit>) (Continuation) new com.vellemex.ikeyconnect.ui.users.UserListAdapterUpdater(recyclerView, adapter, onItemClick, onItemSwipe, onItemMore, usersResult, (Continuation) continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2)
	{
		// The CoroutineScope argument is only cast; the result depends solely on the captured
		// values.
		return ((UserListAdapterUpdater) (Object) create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		o0_2.u(obj);
		RecyclerView recyclerView = this.recyclerView;
		UserListAdapter adapter = this.adapter;
		recyclerView.setAdapter(adapter);
		// The callbacks map by position: onItemSwipe becomes onDeleteClick and onItemMore becomes
		// onLongClick. They are set before the refresh below, so any binding it triggers finds
		// them already in place.
		adapter.onItemClick = onItemClick;
		adapter.onDeleteClick = onItemSwipe;
		adapter.onLongClick = onItemMore;
		// Replace the adapter's list with the current users
		List<User> newUsers = usersResult.userList;
		Intrinsics.checkNotNullParameter(newUsers, "newUsers");
		ArrayList users = adapter.users;
		// The adapter's own ArrayList is emptied and refilled in place; with an empty userList the
		// adapter ends up with no rows.
		users.clear();
		users.addAll((Collection) newUsers);
		// A full data-set change makes the RecyclerView rebind every visible row, since no
		// per-item changes are computed.
		adapter.notifyDataSetChanged();
		return Unit.INSTANCE;
	}
}
