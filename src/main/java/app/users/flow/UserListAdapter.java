/*
 * RecyclerView adapter that shows a list of User records in one of three row layouts.
 * getItemViewType picks a code from the user's owner and manager flags, and onCreateViewHolder
 * turns that code into a holder with its layout. onBindViewHolder fills in the name and a
 * localized role label and wires clicks to three replaceable callbacks, which by default only pass
 * a message to tj.a_2.a.a. No method here adds or removes items; callers fill the list.
 */
package app.users.flow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.accessory.User;
import com.vellemex.ikeyconnect.v3.R;
import com.zerobranch.layout.SwipeLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list read by position; each element is cast to User, so any other element type fails
     * with ClassCastException during type lookup or binding.
     */
    public final ArrayList items = new ArrayList();
    /** The name UserListAdapterUpdater reads the list by. */
    public final ArrayList users = items;
    /**
     * The callbacks are public and mutable. The adapter's own listeners, DeleteClickListener and
     * UserLongClickListener null-check them, so for these a null simply silences the action.
     */
    public Function1<? super User, Unit> onItemClick = LogItemClick.INSTANCE;
    public Function2<? super User, ? super SwipeLayout, Unit> onDeleteClick = LogDeleteClick.INSTANCE;
    public Function1<? super User, Unit> onLongClick = LogItemLongClick.INSTANCE;

    /**
     * Default delete handler; it builds a message from the user's string form for tj.a_2.a.a and
     * does not use the SwipeLayout.
     */
    public static final class LogDeleteClick extends Lambda<Unit> implements Function2<User, SwipeLayout, Unit> {
        public static final LogDeleteClick INSTANCE = new LogDeleteClick();

        public LogDeleteClick() {
            super(2);
        }

        @Override // kotlin.jvm.functions.Function2
        public final Unit invoke(User user, SwipeLayout swipeLayout) {
            tj.a_2.a.a("item position " + user + " on delete");
            return Unit.INSTANCE;
        }
    }

    /**
     * Default item-click handler; it produces a message and has no other effect.
     */
    public static final class LogItemClick extends Lambda<Unit> implements Function1<User, Unit> {
        public static final LogItemClick INSTANCE = new LogItemClick();

        public LogItemClick() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public final Unit invoke(User user) {
            tj.a_2.a.a("item position " + user + " clicked");
            return Unit.INSTANCE;
        }
    }

    /**
     * Default long-click handler; it produces a message and has no other effect.
     */
    public static final class LogItemLongClick extends Lambda<Unit> implements Function1<User, Unit> {
        public static final LogItemLongClick INSTANCE = new LogItemLongClick();

        public LogItemLongClick() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public final Unit invoke(User user) {
            tj.a_2.a.a("item position " + user + " on long click");
            return Unit.INSTANCE;
        }
    }

    /**
     * Holder for view type 88; it looks up its name and role text views once, when it is created.
     */
    public static final class ManagerSelfViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView typeView;

        public ManagerSelfViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.tv_name);
            this.typeView = (TextView) view.findViewById(R.id.tv_user_type);
        }
    }

    /**
     * Holder for view type 33, with the same two text views as the manager holder.
     */
    public static final class OwnerViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView typeView;

        public OwnerViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.tv_name);
            this.typeView = (TextView) view.findViewById(R.id.tv_user_type);
        }
    }

    /**
     * Holder for every other view type; besides the texts it keeps the delete button, swipe
     * container and inner item layout that onBindViewHolder wires up.
     */
    public static final class UserViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView typeView;
        public final ImageView deleteButton;
        public final SwipeLayout swipeLayout;
        public final ConstraintLayout itemLayout;

        public UserViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.tv_name);
            this.typeView = (TextView) view.findViewById(R.id.tv_user_type);
            this.deleteButton = (ImageView) view.findViewById(R.id.iv_delete);
            this.swipeLayout = (SwipeLayout) view.findViewById(R.id.swipe_layout);
            this.itemLayout = (ConstraintLayout) view.findViewById(R.id.drag_item);
        }
    }

    @Override
    public int getItemCount() {
        // users is this same list object, so a change made through either name is counted here.
        return this.items.size();
    }

    // View types: 33 owner, 88 manager, 66 any other user
    @Override
    public int getItemViewType(int i) {
        // Owner is checked first, so a user who is both owner and manager gets 33. isManager is a
        // Boolean object compared with TRUE, so null counts as not a manager and gives 66.
        User user = (User) this.items.get(i);
        if (user.isOwner) {
            return 33;
        }
        return Intrinsics.areEqual(user.isManager, Boolean.TRUE) ? 88 : 66;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final User user = (User) this.items.get(i);
        // The manager label is the default; the branches below switch it to owner or user.
        int typeRes = R.string.user_type_manager;
        View view = holder.itemView;
        Context context;
        if (holder instanceof OwnerViewHolder) {
            OwnerViewHolder ownerViewHolder = (OwnerViewHolder) holder;
            ownerViewHolder.nameView.setText(user.name);
            String type = user.type;
            // Owner rows map type "M" to the owner label, "A" to the manager label and anything
            // else, null included, to the user label; for example an owner with type "X" shows
            // user_type_user.
            if (Intrinsics.areEqual(type, "M")) {
                context = ownerViewHolder.itemView.getContext();
                typeRes = R.string.user_type_owner;
            } else if (Intrinsics.areEqual(type, "A")) {
                context = ownerViewHolder.itemView.getContext();
            } else {
                context = ownerViewHolder.itemView.getContext();
                typeRes = R.string.user_type_user;
            }
            ownerViewHolder.typeView.setText(context.getString(typeRes));
            // Owner rows get a click listener only when isEditable is true. The listener reads
            // onItemClick at click time, so a later change to the field takes effect.
            if (user.isEditable) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public void onClick(View view) {
                        Function1<? super User, Unit> itemClick = UserListAdapter.this.onItemClick;
                        if (itemClick != null) {
                            itemClick.invoke(user);
                        }
                    }
                });
                return;
            }
            return;
        }
        // Self-manager rows always get a click listener; their label is manager for type "A" and
        // user otherwise.
        if (holder instanceof ManagerSelfViewHolder) {
            ManagerSelfViewHolder managerSelfViewHolder = (ManagerSelfViewHolder) holder;
            managerSelfViewHolder.nameView.setText(user.name);
            if (Intrinsics.areEqual(user.type, "A")) {
                context = managerSelfViewHolder.itemView.getContext();
            } else {
                context = managerSelfViewHolder.itemView.getContext();
                typeRes = R.string.user_type_user;
            }
            managerSelfViewHolder.typeView.setText(context.getString(typeRes));
            view.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    Function1<? super User, Unit> itemClick = UserListAdapter.this.onItemClick;
                    if (itemClick != null) {
                        itemClick.invoke(user);
                    }
                }
            });
            return;
        }
        // A holder that is neither owner nor self-manager is cast to UserViewHolder, which matches
        // the fallback in onCreateViewHolder.
        UserViewHolder userViewHolder = (UserViewHolder) holder;
        // Read once at bind time, so the delete button and inner layout keep these callbacks even
        // if the fields change later, unlike the root view listener below.
        final Function1<? super User, Unit> itemClick = this.onItemClick;
        final Function1<? super User, Unit> longClick = this.onLongClick;
        final Function2<? super User, ? super SwipeLayout, Unit> deleteClick = this.onDeleteClick;
        userViewHolder.nameView.setText(user.name);
        if (Intrinsics.areEqual(user.type, "A")) {
            context = userViewHolder.itemView.getContext();
        } else {
            context = userViewHolder.itemView.getContext();
            typeRes = R.string.user_type_user;
        }
        userViewHolder.typeView.setText(context.getString(typeRes));
        ImageView imageView = userViewHolder.deleteButton;
        // Delete clicks go through DeleteClickListener, which calls back only when swipeLayout.j()
        // returns false.
        imageView.setOnClickListener(new DeleteClickListener(userViewHolder, deleteClick, user));
        ConstraintLayout constraintLayout = userViewHolder.itemLayout;
        constraintLayout.setOnClickListener(new LambdaClickListener(itemClick, user));
        // Long clicks report the user and always return true, so the event counts as consumed.
        constraintLayout.setOnLongClickListener(new UserLongClickListener(longClick, user));
        view.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                Function1<? super User, Unit> currentItemClick = UserListAdapter.this.onItemClick;
                if (currentItemClick != null) {
                    currentItemClick.invoke(user);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Any code other than 33 and 88 falls through to the user layout, so an unexpected type
        // still yields a holder that the final cast in onBindViewHolder accepts.
        if (i == 33) {
            return new OwnerViewHolder(RecyclerViewExtKt.inflate2(parent, R.layout.owner_list_item));
        }
        if (i != 88) {
            return new UserViewHolder(RecyclerViewExtKt.inflate2(parent, R.layout.user_list_item));
        }
        return new ManagerSelfViewHolder(RecyclerViewExtKt.inflate2(parent, R.layout.manager_selft_list_item));
    }
}
