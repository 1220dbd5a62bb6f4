/*
 * Backs a RecyclerView with the public accessCodes list. onCreateViewHolder inflates one row
 * layout and wraps it in an AccessCodeViewHolder, and onBindViewHolder fills that holder with the
 * name and a schedule-type label for the code at the given position. A tap on the whole row
 * reaches onItemClick, which is read when the tap happens. A tap on the drag area goes to a
 * CodeRowClickListener built with the listener that was current at bind time.
 */
package access.sync;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.endpoint.AccessCodeModel;

import com.vellemex.ikeyconnect.v3.R;
import com.zerobranch.layout.SwipeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AccessCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows are read from this list by index, so code that changes it must notify the adapter
     * before the next layout. Otherwise a bound position can point past the end of the list.
     */
    public final ArrayList<AccessCodeModel.AccessCode> accessCodes = new ArrayList<>();
    /**
     * The row listener reads this field at click time, so reassigning it also affects rows already
     * bound, and a null value makes row taps do nothing.
     */
    public Function1<? super AccessCodeModel.AccessCode, Unit> onItemClick;

    public AccessCodeAdapter() {
        this.onItemClick = ItemClickLogger.instance;
    }

    @Override
    public final int getItemCount() {
        return accessCodes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccessCodeModel.AccessCode code = accessCodes.get(position);
        // The cast holds because onCreateViewHolder only ever returns an AccessCodeViewHolder.
        AccessCodeViewHolder viewHolder = (AccessCodeViewHolder) holder;
        Function1<? super AccessCodeModel.AccessCode, Unit> listener = onItemClick;
        // Swipe is turned off again on every bind because holders are recycled, so a row never
        // keeps a swipe setting left over from another code.
        viewHolder.swipeLayout.setEnabledSwipe(false);
        viewHolder.nameView.setText(code.name);
        View itemView = holder.itemView;
        // Map the schedule type code to its label.
        int typeText;
        // Any letter other than these four throws and fails the bind. A null scheduleType makes
        // the String switch throw a NullPointerException.
        switch (code.scheduleType) {
            case "A":
                typeText = R.string.permanent;
                break;
            case "O":
                typeText = R.string.single_entry;
                break;
            case "S":
                typeText = R.string.valid_time_range;
                break;
            case "W":
                typeText = R.string.scheduled_entry;
                break;
            default:
                throw new IllegalArgumentException("Unknown user code schedule type");
        }
        Context context = itemView.getContext();
        viewHolder.typeView.setText(context.getString(typeText));
        // The drag area gets the onItemClick value captured at bind time, unlike the row listener
        // below, which reads the field on each tap.
        viewHolder.dragItemView.setOnClickListener(new CodeRowClickListener(listener, code));
        itemView.setOnClickListener(view -> {
            Function1<? super AccessCodeModel.AccessCode, Unit> current = onItemClick;
            if (current != null) {
                current.invoke(code);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the returned view itself, but parent
        // is still passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.access_code_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(this.context).infla\u2026t, this, attachToBoolean)");
        return new AccessCodeViewHolder(view);
    }

    public static final class AccessCodeViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout dragItemView;
        public final TextView nameView;
        public final SwipeLayout swipeLayout;
        public final TextView typeView;

        public AccessCodeViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.tv_access_code_name);
            typeView = (TextView) view.findViewById(R.id.tv_code_type);
            swipeLayout = (SwipeLayout) view.findViewById(R.id.swipe_layout);
            dragItemView = (ConstraintLayout) view.findViewById(R.id.drag_item);
        }
    }
}
