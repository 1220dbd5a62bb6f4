/*
 * Binds AccessCodeItem entries to RecyclerView rows. onCreateViewHolder inflates
 * access_code_list_item and wraps it in AccessCodeViewHolder, which caches the row's views.
 * onBindViewHolder fills in the name and a "schedule | kind" label, then wires delete, tap and
 * long-press handlers from the three callback fields. The callbacks start as logger singletons and
 * the owner can replace them. The delete, tap and long-press listeners keep the callback values
 * seen at bind time, while the whole-row listener reads onItemClick when clicked. The caller fills
 * and changes the items list directly.
 */
package accesscode.wifi.flow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.endpoint.AccessCodeModel.AccessCodeItem;

import com.vellemex.ikeyconnect.v3.R;
import com.zerobranch.layout.SwipeLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import qh.Intrinsics;

public final class AccessCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemCount and onBindViewHolder read this list directly. The adapter posts no change
     * events itself, so whoever edits it must notify the adapter before the rows refresh.
     */
    public final ArrayList<AccessCodeItem> items = new ArrayList<>();

    /**
     * Replaceable tap handler. Assign it before rows are bound, because the dragItem listener
     * keeps the value seen at bind time.
     */
    public Function1<? super AccessCodeItem, Unit> onItemClick = OnItemClickLogger.INSTANCE;

    /**
     * Typed to take the item and a SwipeLayout. Each bind hands the current value to the delete
     * icon's listener.
     */
    public Function2<? super AccessCodeItem, ? super SwipeLayout, Unit> onDeleteClick = OnDeleteLogger.INSTANCE;

    public Function1<? super AccessCodeItem, Unit> onItemLongClick = OnItemLongClickLogger.INSTANCE;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // position must lie within items; an out-of-range index makes ArrayList.get throw
        // IndexOutOfBoundsException.
        AccessCodeItem code = items.get(position);
        // The cast holds because onCreateViewHolder only returns AccessCodeViewHolder.
        final AccessCodeViewHolder instance = (AccessCodeViewHolder) holder;
        // These locals snapshot the callback fields, so the listeners built below keep these
        // values even if the fields are reassigned later.
        final Function1<? super AccessCodeItem, Unit> onItemClick = this.onItemClick;
        final Function1<? super AccessCodeItem, Unit> onItemLongClick = this.onItemLongClick;
        final Function2<? super AccessCodeItem, ? super SwipeLayout, Unit> onDeleteClick = this.onDeleteClick;
        Intrinsics.checkNotNullParameter(code, "code");
        instance.nameView.setText(code.name);

        String schType;
        // Maps the one-letter schedule code to a localized label. Any other letter throws
        // IllegalArgumentException and aborts the bind, and a null value throws
        // NullPointerException from the string switch.
        switch (code.scheduleType) {
            case "O":
                schType = instance.itemView.getContext().getString(R.string.single_entry);
                Intrinsics.checkNotNullExpressionValue(schType, "when (code.scheduleType)\u2026dule type\")\n            }");
                break;
            case "A":
                schType = instance.itemView.getContext().getString(R.string.permanent);
                Intrinsics.checkNotNullExpressionValue(schType, "when (code.scheduleType)\u2026dule type\")\n            }");
                break;
            case "W":
                schType = instance.itemView.getContext().getString(R.string.scheduled_entry);
                Intrinsics.checkNotNullExpressionValue(schType, "when (code.scheduleType)\u2026dule type\")\n            }");
                break;
            case "S":
                schType = instance.itemView.getContext().getString(R.string.valid_time_range);
                Intrinsics.checkNotNullExpressionValue(schType, "when (code.scheduleType)\u2026dule type\")\n            }");
                break;
            default:
                throw new IllegalArgumentException("Unknown access schedule type");
        }
        String codeType = null;
        // Same mapping for the credential kind, which accepts only 0 to 3 and throws on anything
        // else.
        switch (code.type) {
            case 0:
                String codeType2 = instance.itemView.getContext().getString(R.string.access_code);
                Intrinsics.checkNotNullExpressionValue(codeType2, "when (code.type) {\n     \u2026code type\")\n            }");
                codeType = codeType2;
                break;
            case 1:
                codeType = instance.itemView.getContext().getString(R.string.access_card);
                Intrinsics.checkNotNullExpressionValue(codeType, "when (code.type) {\n     \u2026code type\")\n            }");
                break;
            case 2:
                codeType = instance.itemView.getContext().getString(R.string.access_fingerprint);
                Intrinsics.checkNotNullExpressionValue(codeType, "when (code.type) {\n     \u2026code type\")\n            }");
                break;
            case 3:
                codeType = instance.itemView.getContext().getString(R.string.access_face);
                Intrinsics.checkNotNullExpressionValue(codeType, "when (code.type) {\n     \u2026code type\")\n            }");
                break;
            default:
                throw new IllegalArgumentException("Unknown access code type");
        }
        // Example: scheduleType "W" with type 1 shows the scheduled_entry text, then " | ", then
        // the access_card text.
        String typeDescription = schType + " | " + codeType;
        instance.typeView.setText(typeDescription);
        final ImageView deleteButton = instance.deleteIcon;
        Intrinsics.checkNotNullExpressionValue(deleteButton, "deleteButton");
        // The delete icon's listener receives the holder, the captured delete callback and this
        // item.
        deleteButton.setOnClickListener(new OnDeleteClickListener(instance, onDeleteClick, code));
        final ConstraintLayout item = instance.dragItem;
        Intrinsics.checkNotNullExpressionValue(item, "item");
        // Tap and long-press on the dragItem area both use the bind-time callbacks.
        item.setOnClickListener(new ItemClickListener(onItemClick, code));
        item.setOnLongClickListener(new app.accesscode.AccessCodeLongClickListener(onItemLongClick, code, 0));
        // The whole-row listener instead reads this.onItemClick at click time, so a later
        // reassignment takes effect here without a rebind; a null value skips the call.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Function1<? super AccessCodeItem, Unit> callback = AccessCodeAdapter.this.onItemClick;
                if (callback != null) {
                    callback.invoke(code);
                }
            }
        });

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout parameters are resolved against it.
        View view = inflater.inflate(R.layout.access_code_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(this.context).infla\u2026t, this, attachToBoolean)");
        return new AccessCodeViewHolder(view);
    }

    /**
     * Looks up the row's child views once per inflated row, so rebinding reuses them instead of
     * searching again.
     */
    public static final class AccessCodeViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;

        public final TextView typeView;

        public final ImageView deleteIcon;

        public final SwipeLayout swipeLayout;

        public final ConstraintLayout dragItem;

        public AccessCodeViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_access_code_name);
            typeView = itemView.findViewById(R.id.tv_code_type);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            swipeLayout = itemView.findViewById(R.id.swipe_layout);
            dragItem = itemView.findViewById(R.id.drag_item);
        }
    }
}
