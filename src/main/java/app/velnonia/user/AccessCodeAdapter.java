/*
 * Backs a RecyclerView list of UserDetail entries, showing each one's name and a localized label
 * for its access type, with tap, long-press and delete actions passed to three replaceable
 * callbacks. Callers fill the items list directly, and getItemCount and onBindViewHolder read it
 * by position. Each callback starts as a logger singleton that only writes a debug line, so the
 * list works before a screen installs real handlers. Binding creates new listener objects that
 * keep the callback values read at bind time, except the whole-row listener, which reads the
 * adapter's current onItemClick on every tap.
 */
package app.velnonia.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.endpoint.AccessType2;
import app.ble.endpoint.UserResponse.UserDetail;
import com.vellemex.ikeyconnect.v3.R;
import com.zerobranch.layout.SwipeLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import qh.Lambda;
import tj.Logger2;

import java.util.ArrayList;

/**
 * 門禁碼列表的 Adapter，處理點擊、長按與滑動刪除.
 */
public final class AccessCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public and changed in place by callers; no method in this adapter calls a notify method, so
     * whoever edits the list must tell the adapter afterwards.
     */
    public final ArrayList<UserDetail> items;
    /**
     * Reassigning this after a row is bound does not reach that row's inner item listener, which
     * keeps the old value, but it does reach the whole-row listener, which reads this field on
     * each click.
     */
    public Function1<? super UserDetail, Unit> onItemClick;
    /**
     * Receives the row's SwipeLayout together with the entry; rows already bound keep the value
     * held when they were bound.
     */
    public Function2<? super UserDetail, ? super SwipeLayout, Unit> onDeleteClick;
    public Function1<? super UserDetail, Unit> onItemLongClick;

    /**
     * The logger defaults mean none of the three callbacks is null until a caller assigns one.
     */
    public AccessCodeAdapter() {
        onItemClick = AccessCodeClickLogger.INSTANCE;
        onDeleteClick = DeleteLogger.INSTANCE;
        onItemLongClick = LongClickLogger.INSTANCE;
        items = new ArrayList<>();
    }

    /**
     * 紀錄 item 的點擊
     */
    public static final class AccessCodeClickLogger extends Lambda<Unit> implements Function1<UserDetail, Unit> {
        /**
         * Shared default for onItemClick; it has no state, so one instance serves every adapter.
         */
        public static final AccessCodeClickLogger INSTANCE = new AccessCodeClickLogger();

        public AccessCodeClickLogger() {
            super(1);
        }

        @NonNull
        @Override
        public final Unit invoke(@NonNull UserDetail code) {
            // The text joins the UserDetail's toString into the message, so it shows the entry
            // rather than a numeric position.
            Logger2.logger.debug("item position " + code + " clicked");
            return Unit.INSTANCE;
        }
    }

    /**
     * log 紀錄刪除事件
     */
    public static final class DeleteLogger extends Lambda<Unit> implements Function2<UserDetail, SwipeLayout, Unit> {
        public static final DeleteLogger INSTANCE = new DeleteLogger();

        public DeleteLogger() {
            super(2);
        }

        @NonNull
        @Override
        public final Unit invoke(@NonNull UserDetail code, @NonNull SwipeLayout swipeLayout) {
            Logger2.logger.debug("item position " + code + " on delete");
            return Unit.INSTANCE;
        }
    }

    /**
     * 紀錄長按項目.
     */
    public static final class LongClickLogger extends Lambda<Unit> implements Function1<UserDetail, Unit> {
        public static final LongClickLogger INSTANCE = new LongClickLogger();

        public LongClickLogger() {
            super(1);
        }

        @NonNull
        @Override
        public final Unit invoke(@NonNull UserDetail code) {
            Logger2.logger.debug("item position " + code + " on long click");
            return Unit.INSTANCE;
        }
    }

    /**
     * Looks up the row's child views once per inflated row, so binding can reuse them.
     */
    public static final class AccessCodeViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout item;
        public final ImageView deleteButton;
        public final SwipeLayout swipeLayout;
        public final TextView nameText;
        public final TextView typeText;

        public AccessCodeViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each id must exist in access_code_list_item, the layout inflated in
            // onCreateViewHolder; a missing id gives null here and a NullPointerException later
            // during binding.
            nameText = (TextView) itemView.findViewById(R.id.tv_access_code_name);
            typeText = (TextView) itemView.findViewById(R.id.tv_code_type);
            deleteButton = (ImageView) itemView.findViewById(R.id.iv_delete);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe_layout);
            item = (ConstraintLayout) itemView.findViewById(R.id.drag_item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderX, int position) {
        // Throws IndexOutOfBoundsException if items shrank without the adapter being told, because
        // RecyclerView can then ask for a stale position.
        final UserDetail code = items.get(position);
        // The cast succeeds because onCreateViewHolder creates only AccessCodeViewHolder, whatever
        // the viewType.
        AccessCodeViewHolder holder = (AccessCodeViewHolder) holderX;

        // These local copies are the values that the DeleteClickListener, ItemClickListener and
        // CodeLongClickListener created below keep.
        Function1<? super UserDetail, Unit> onItemClick = this.onItemClick;
        Function1<? super UserDetail, Unit> onItemLongClick = this.onItemLongClick;
        Function2<? super UserDetail, ? super SwipeLayout, Unit> onDeleteClick = this.onDeleteClick;
        holder.nameText.setText(code.name);
        View itemView = holderX.itemView;
        Context context;
        int typeRes;
        // Compares userType with each AccessType2 value in turn to choose the label; for example,
        // an entry whose userType equals DISPOSABLE's value shows the single_entry string.
        if (code.userType == AccessType2.UNRESTRICTED.getValue()) {
            context = itemView.getContext();
            typeRes = R.string.permanent;
        } else if (code.userType == AccessType2.DISPOSABLE.getValue()) {
            context = itemView.getContext();
            typeRes = R.string.single_entry;
        } else if (code.userType == AccessType2.WEEK_DAY_SCHEDULE.getValue()) {
            context = itemView.getContext();
            typeRes = R.string.scheduled_entry;
        } else {
            if (code.userType != AccessType2.YEAR_DAY_SCHEDULE.getValue()) {
                // Any value outside the four known types stops binding with an exception, so an
                // unrecognized type ends binding instead of leaving the label blank.
                throw new IllegalArgumentException("Unknown access schedule type");
            }
            context = itemView.getContext();
            typeRes = R.string.valid_time_range;
        }

        String typeName = context.getString(typeRes);
        holder.typeText.setText(typeName);
        ImageView deleteButton = holder.deleteButton;
        // The delete callback also receives the row's SwipeLayout, and DeleteClickListener skips
        // the call whenever swipeLayout.j() returns true.
        deleteButton.setOnClickListener(new DeleteClickListener(holder, onDeleteClick, code));
        ConstraintLayout item = holder.item;
        item.setOnClickListener(new ItemClickListener(onItemClick, code));
        // Long-press is set only on the inner item view and not on the whole row.
        item.setOnLongClickListener(new CodeLongClickListener(onItemLongClick, code));

        // Unlike the ItemClickListener on the inner view, this listener reads onItemClick when the
        // click happens, so taps outside the inner view use whatever callback is current.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(@NonNull View it) {
                Function1 onItemClick = AccessCodeAdapter.this.onItemClick;
                if(onItemClick != null) {
                    onItemClick.invoke(code);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Using false for attachToRoot lets RecyclerView attach the row itself while the parent's
        // layout params still apply.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.access_code_list_item, parent, false);

        return new AccessCodeViewHolder(view);
    }

}
