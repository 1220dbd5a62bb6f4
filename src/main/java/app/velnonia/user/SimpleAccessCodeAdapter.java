/*
 * Shows a read-only list of UserDetail entries, with each row's name and localized access-type
 * label, using the same row layout as the swipeable list but with swiping turned off and only a
 * tap callback. Callers fill the items list directly, and getItemCount and onBindViewHolder read
 * it by position. The callback starts as a logger singleton. Binding adds a listener on the inner
 * item that keeps the callback value read at bind time and a whole-row listener that reads the
 * current field on each tap.
 */
package app.velnonia.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import qh.Lambda;
import tj.Logger2;

import java.util.ArrayList;

/**
 * 只供點擊的門禁碼列表 Adapter，項目不可滑動.
 */
public final class SimpleAccessCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Changed in place by callers; no method in this adapter calls a notify method after a change,
     * so the caller must do it.
     */
    public final ArrayList<UserDetail> items;
    /**
     * A null value makes both click listeners skip the call; rows already bound keep the old value
     * on their inner item only.
     */
    public Function1<? super UserDetail, Unit> onItemClick;


    /**
     * The logger default means onItemClick is never null until a caller assigns one.
     */
    public SimpleAccessCodeAdapter() {
        super();
        this.onItemClick = SimpleAccessCodeAdapter.SimpleCodeClickLogger.INSTANCE;
        this.items = new ArrayList<>();
    }


    /**
     * Stateless default for onItemClick; one shared instance serves every adapter.
     */
    public static final class SimpleCodeClickLogger extends Lambda<Unit> implements Function1<UserDetail, Unit> {
        public static final SimpleCodeClickLogger INSTANCE = new SimpleCodeClickLogger();

        public SimpleCodeClickLogger() {
            super(1);
        }

        @NonNull
        @Override
        public final Unit invoke(@NonNull UserDetail code) {
            // The message joins the UserDetail's toString into the text, so it shows the entry
            // rather than a position.
            Logger2.logger.debug("item position " + code + " clicked");
            return Unit.INSTANCE;
        }
    }

    /**
     * Has no field for a delete button, although the layout is the same as the swipeable list's,
     * so no delete action can be reached from here.
     */
    public static final class SimpleCodeViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout item;
        public final SwipeLayout swipeLayout;
        public final TextView nameText;
        public final TextView typeText;

        public SimpleCodeViewHolder(@NonNull View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.tv_access_code_name);
            this.typeText = itemView.findViewById(R.id.tv_code_type);
            // The swipe layout is kept only so binding can disable swiping on it.
            this.swipeLayout = itemView.findViewById(R.id.swipe_layout);
            this.item = itemView.findViewById(R.id.drag_item);

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderX, int position) {
        // A position beyond the current size, after an unannounced change to items, throws
        // IndexOutOfBoundsException.
        final UserDetail code = items.get(position);
        // Safe cast because onCreateViewHolder only ever builds SimpleCodeViewHolder.
        SimpleCodeViewHolder holder = (SimpleCodeViewHolder) holderX;

        // This copy is what the inner item's SimpleItemClickListener keeps, even if the field
        // changes later.
        Function1<? super UserDetail, Unit> onItemClick = this.onItemClick;
        //禁止所有swipeLayout滑動
        holder.swipeLayout.setEnabledSwipe(false);

        holder.nameText.setText(code.name);
        View itemView = holderX.itemView;
        Context context;
        int typeRes;
        // Chooses the label by comparing userType with each AccessType2 value in turn; an entry
        // whose userType equals WEEK_DAY_SCHEDULE's value shows scheduled_entry.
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
                // An unrecognized type stops binding with an exception instead of leaving the
                // label empty.
                throw new IllegalArgumentException("Unknown access schedule type");
            }
            context = itemView.getContext();
            typeRes = R.string.valid_time_range;
        }

        String typeName = context.getString(typeRes);
        holder.typeText.setText(typeName);
        ConstraintLayout item = holder.item;
        // No long-press listener is set in this adapter, so long presses have no handler here.
        item.setOnClickListener(new SimpleItemClickListener(onItemClick, code));

        // This listener reads onItemClick from the adapter when clicked, so taps outside the inner
        // item use the current callback.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(@NonNull View it) {
                Function1 onItemClick = SimpleAccessCodeAdapter.this.onItemClick;
                if(onItemClick != null) {
                    onItemClick.invoke(code);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself while the parent's layout
        // params still apply.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.access_code_list_item, parent, false);

        return new SimpleCodeViewHolder(view);
    }
}
