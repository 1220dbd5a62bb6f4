/*
 * Shows AccessCodeItem entries as read-only rows using the same access_code_list_item layout. Each
 * bind turns off swiping and sets only the name, a "schedule | kind" label and tap handling. Taps
 * on the dragItem area go to the onItemClick value captured when the row was bound, while taps
 * elsewhere on the row read the field at click time. The caller fills and changes the items list
 * and must notify the adapter afterwards.
 */
package accesscode.wifi.flow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.endpoint.AccessCodeModel.AccessCodeItem;

import com.vellemex.ikeyconnect.v3.R;
import com.zerobranch.layout.SwipeLayout;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import qh.Intrinsics;
import kotlin.Unit;

public final class UserCodeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemCount and onBindViewHolder read this list directly, and position indexes straight
     * into it.
     */
    public final ArrayList<AccessCodeItem> items = new ArrayList<>();

    /**
     * Starts as the logging default. Replacing it affects rows bound afterwards and the whole-row
     * listener of every row.
     */
    public Function1<? super AccessCodeItem, Unit> onItemClick = OnItemClickLogger2.INSTANCE;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AccessCodeItem code = items.get(position);
        // The cast holds because onCreateViewHolder only returns ReadOnlyCodeViewHolder.
        final ReadOnlyCodeViewHolder instance = (ReadOnlyCodeViewHolder) holder;
        final Function1<? super AccessCodeItem, Unit> onItemClick = this.onItemClick;
        Intrinsics.checkNotNullParameter(code, "code");
        // Swiping is turned off on every bind, recycled rows included. Unlike AccessCodeAdapter,
        // no delete icon is wired here.
        instance.swipeLayout.setEnabledSwipe(false);
        instance.nameView.setText(code.name);
        String typeDescription = null;
        // Schedule letters O, A, W and S map to localized labels. Any other letter throws
        // IllegalArgumentException and fails the bind, and a null value throws
        // NullPointerException.
        switch (code.scheduleType) {
            case "O":
                typeDescription = instance.itemView.getContext().getString(R.string.single_entry);
                Intrinsics.checkNotNullExpressionValue(typeDescription, "when (code.scheduleType)\u2026dule type\")\n            }");
                break;
            case "A":
                typeDescription = instance.itemView.getContext().getString(R.string.permanent);
                Intrinsics.checkNotNullExpressionValue(typeDescription, "when (code.scheduleType)\u2026dule type\")\n            }");
                break;
            case "W":
                typeDescription = instance.itemView.getContext().getString(R.string.scheduled_entry);
                Intrinsics.checkNotNullExpressionValue(typeDescription, "when (code.scheduleType)\u2026dule type\")\n            }");
                break;
            case "S":
                typeDescription = instance.itemView.getContext().getString(R.string.valid_time_range);
                Intrinsics.checkNotNullExpressionValue(typeDescription, "when (code.scheduleType)\u2026dule type\")\n            }");
                break;
            default:
                throw new IllegalArgumentException("Unknown access schedule type");
        }
        String codeType = null;
        // Credential kinds 0 to 3 map to labels; any other value throws.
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
        // Example: scheduleType "O" with type 0 gives the single_entry text, then " | ", then the
        // access_code text.
        String typeText = typeDescription + " | " + codeType;
        instance.typeView.setText(typeText);
        final ConstraintLayout item = instance.dragItem;
        Intrinsics.checkNotNullExpressionValue(item, "item");
        // Uses the callback captured above, so a later reassignment of onItemClick does not reach
        // this listener until the row is bound again.
        item.setOnClickListener(new ItemClickListener(onItemClick, code));
        // Reads onItemClick on each click and does nothing when it is null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Function1<? super AccessCodeItem, Unit> callback = UserCodeListAdapter.this.onItemClick;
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
        // attachToRoot is false because RecyclerView attaches the row itself; viewType is ignored
        // because every row uses this one layout.
        View view = inflater.inflate(R.layout.access_code_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(this.context).infla\u2026t, this, attachToBoolean)");
        return new ReadOnlyCodeViewHolder(view);
    }

    /**
     * Caches the four views a read-only row needs, looked up once per inflated row.
     */
    public static final class ReadOnlyCodeViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;

        public final TextView typeView;

        public final SwipeLayout swipeLayout;

        public final ConstraintLayout dragItem;

        public ReadOnlyCodeViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_access_code_name);
            typeView = itemView.findViewById(R.id.tv_code_type);
            swipeLayout = itemView.findViewById(R.id.swipe_layout);
            dragItem = itemView.findViewById(R.id.drag_item);
        }
    }
}
