/*
 * Shows a list of user credentials in a RecyclerView, one row per entry of items, each row holding
 * the user's name and a label for the access type. onCreateViewHolder inflates a row and wraps it
 * in AccessCodeViewHolder, which looks up its views once. onBindViewHolder then fills those views
 * and wires two click paths, the inner drag item and the whole row, and both pass that row's
 * credential to onItemClick.
 */
package app.wifi.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse;
import com.vellemex.ikeyconnect.v3.R;
import com.zerobranch.layout.SwipeLayout;

import java.util.ArrayList;

import app.ble.endpoint.AccessType2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccessCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list read by position in onBindViewHolder; every element must be a
     * UserCredentialGetResponse.UserCredential or binding throws ClassCastException, and the
     * RecyclerView only sees changes after the adapter is notified.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Click callback; it starts as ItemClickLogger.instance and may be replaced or set to null, in
     * which case clicks do nothing.
     */
    public Function1<? super UserCredentialGetResponse.UserCredential, Unit> onItemClick = ItemClickLogger.instance;

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.access_code_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(this.context).infla…t, this, attachToBoolean)");
        return new AccessCodeViewHolder(view);
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        UserCredentialGetResponse.UserCredential credential = (UserCredentialGetResponse.UserCredential) this.items.get(position);
        AccessCodeViewHolder holder = (AccessCodeViewHolder) viewHolder;
        // Captured at bind time, so the drag item keeps the callback that was set when the row was
        // bound even if onItemClick is replaced later; the row click below reads the field at
        // click time instead.
        Function1<? super UserCredentialGetResponse.UserCredential, Unit> onItemClick = AccessCodeAdapter.this.onItemClick;
        Intrinsics.checkNotNullParameter(credential, "code");
        // Swiping is switched off for every bound row.
        holder.swipeLayout.setEnabledSwipe(false);

        holder.nameView.setText(credential.getUserName());
        String typeText;
        // Maps userType to a label by comparing against the AccessType2 values in order; for
        // example a type equal to AccessType2.DISPOSABLE.getValue() shows R.string.single_entry.
        if (credential.getUserType() == AccessType2.UNRESTRICTED.getValue()) {
            typeText = viewHolder.itemView.getContext().getString(R.string.permanent);
        } else if (credential.getUserType() == AccessType2.DISPOSABLE.getValue()) {
            typeText = viewHolder.itemView.getContext().getString(R.string.single_entry);
        } else if (credential.getUserType() == AccessType2.WEEK_DAY_SCHEDULE.getValue()) {
            typeText = viewHolder.itemView.getContext().getString(R.string.scheduled_entry);
        } else if (credential.getUserType() == AccessType2.YEAR_DAY_SCHEDULE.getValue()) {
            typeText = viewHolder.itemView.getContext().getString(R.string.valid_time_range);
        } else {
            // Any other type aborts binding with this exception, so a new access type needs its
            // own branch here.
            throw new IllegalArgumentException("Unknown access schedule type");
        }
        Intrinsics.checkNotNullExpressionValue(typeText, "when (code.userType) {\n …dule type\")\n            }");
        holder.typeView.setText(typeText);

        View dragItem = holder.dragItem;
        Intrinsics.checkNotNullExpressionValue(dragItem, "item");
        dragItem.setOnClickListener(new CredentialClickListener(onItemClick, credential));

        Intrinsics.checkNotNullExpressionValue(viewHolder.itemView, "holder.itemView");

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Reading the field here means a later change to onItemClick, including setting it
                // to null, applies to rows already bound.
                Function1<? super UserCredentialGetResponse.UserCredential, Unit> callback = AccessCodeAdapter.this.onItemClick;
                if (callback != null) {
                    callback.invoke(credential);
                }
            }
        });
    }

    public int getItemCount() {
        return this.items.size();
    }

    public static final class AccessCodeViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView typeView;
        public final SwipeLayout swipeLayout;
        public final ConstraintLayout dragItem;

        public AccessCodeViewHolder(View view) {
            super(view);
            // Each lookup runs once per holder; if the layout lacks one of these ids the field is
            // null and binding that row fails.
            nameView = view.findViewById(R.id.tv_access_code_name);
            typeView = view.findViewById(R.id.tv_code_type);
            swipeLayout = view.findViewById(R.id.swipe_layout);
            dragItem = view.findViewById(R.id.drag_item);
        }
    }
}
