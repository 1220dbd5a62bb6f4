/*
 * Read-only variant of the access code list. Rows use the same layout and label as
 * AccessCodeAdapter, but swiping is turned off and only taps are handled. onCreateViewHolder
 * inflates a row and wraps it in AccessCodeListViewHolder, onBindViewHolder fills it from the
 * entry at the position in items, and getItemCount reports the list size. The caller fills items
 * and may replace onItemClick; until then a singleton default passes a text naming the item to
 * tj.a_2.a.a.
 */
package app.accesscode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vellemex.ikeyconnect.v3.R;
import com.zerobranch.layout.SwipeLayout;

import app.ble.endpoint.AccessCodeModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccessCodeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Same contract as in AccessCodeAdapter: elements must be AccessCodeModel.AccessCodeItem, and
     * the owner must call a notify method after each change.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Replaceable tap callback. Set it before rows bind, because the inner item's listener keeps
     * the value read at bind time.
     */
    public Function1<? super AccessCodeModel.AccessCodeItem, Unit> onItemClick = AccessCodeListAdapter.ItemClickLogAction.INSTANCE;


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.access_code_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(this.context).infla…t, this, attachToBoolean)");
        return (RecyclerView.ViewHolder) (new AccessCodeListAdapter.AccessCodeListViewHolder(view));
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder holder, final int position) {
        // Throws if position is past the end of items or the element has another type.
        final AccessCodeModel.AccessCodeItem code = (AccessCodeModel.AccessCodeItem) this.items.get(position);
        AccessCodeListViewHolder viewHolder = (AccessCodeListViewHolder) holder;
        Function1 fnOnClick = this.onItemClick;
        Intrinsics.checkNotNullParameter(code, "code");
        // Done on every bind, not just at creation, so a recycled holder always comes back with
        // swiping off.
        viewHolder.swipeLayout.setEnabledSwipe(false);
        viewHolder.titleView.setText(code.name);
        String scheduleText = code.scheduleType;
        // Same mapping as AccessCodeAdapter: the one-letter codes "A", "O", "S" and "W" hash to
        // their character codes 65, 79, 83 and 87, and equals confirms the match. Anything else
        // throws IllegalArgumentException.
        switch (scheduleText.hashCode()) {
            case 65:
                if (scheduleText.equals("A")) {
                    scheduleText = holder.itemView.getContext().getString(R.string.permanent);
                } else {
                    throw new IllegalArgumentException("Unknown access schedule type");
                }
                break;
            case 79:
                if (scheduleText.equals("O")) {
                    scheduleText = holder.itemView.getContext().getString(R.string.single_entry);
                } else {
                    throw new IllegalArgumentException("Unknown access schedule type");
                }
                break;
            case 83:
                if (scheduleText.equals("S")) {
                    scheduleText = holder.itemView.getContext().getString(R.string.valid_time_range);
                } else {
                    throw new IllegalArgumentException("Unknown access schedule type");
                }
                break;
            case 87:
                if (scheduleText.equals("W")) {
                    scheduleText = holder.itemView.getContext().getString(R.string.scheduled_entry);
                } else {
                    throw new IllegalArgumentException("Unknown access schedule type");
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown access schedule type");
        }

        Intrinsics.checkNotNullExpressionValue(scheduleText, "when (code.scheduleType)…dule type\")\n            }");
        String scheduleType = scheduleText;
        int type = code.type;
        String codeType;
        // Values 0 to 3 select the access_code, access_card, access_fingerprint and access_face
        // strings; any other type throws IllegalArgumentException.
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        throw new IllegalArgumentException("Unknown access code type");
                    }

                    codeType = holder.itemView.getContext().getString(R.string.access_face);
                } else {
                    codeType = holder.itemView.getContext().getString(R.string.access_fingerprint);
                }
            } else {
                codeType = holder.itemView.getContext().getString(R.string.access_card);
            }
        } else {
            codeType = holder.itemView.getContext().getString(R.string.access_code);
        }

        Intrinsics.checkNotNullExpressionValue(codeType, "when (code.type) {\n     …code type\")\n            }");
        // For scheduleType "W" and type 2 this yields the scheduled_entry string, " | ", then the
        // access_fingerprint string.
        StringBuilder sb = new StringBuilder().append(scheduleType).append(" | ");
        String date = codeType;
        String typeString = sb.append(date).toString();
        viewHolder.typeView.setText(typeString);
        ConstraintLayout item = viewHolder.item;
        Intrinsics.checkNotNullExpressionValue(item, "item");
        // CodeTapListener holds the callback captured above, so reassigning onItemClick later does
        // not change this listener until the row is bound again.
        item.setOnClickListener(new CodeTapListener(fnOnClick, code));
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // The root-view listener reads onItemClick at tap time and does nothing when it is null.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Function1 handler = AccessCodeListAdapter.this.onItemClick;
                if (handler != null) {
                    handler.invoke(code);
                }
            }
        });
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Default onItemClick: an arity-1 singleton whose typed invoke rejects a null item and passes
     * "item position <item> clicked" to tj.a_2.a.a.
     */
    public static final class ItemClickLogAction extends Lambda implements Function1 {
        public static final AccessCodeListAdapter.ItemClickLogAction INSTANCE;

        @Override
        public Object invoke(Object p1) {
            this.invoke((AccessCodeModel.AccessCodeItem) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(AccessCodeModel.AccessCodeItem code) {
            Intrinsics.checkNotNullParameter(code, "code");
            tj.a_2.a.a("item position " + code + " clicked");
        }
        static {
            ItemClickLogAction $this$apply = new AccessCodeListAdapter.ItemClickLogAction();
            INSTANCE = $this$apply;
        }

        public ItemClickLogAction() {
            super(1);
        }
    }

    /**
     * Caches the row's name and label views, its SwipeLayout and its inner item layout, all looked
     * up once when the holder is made.
     */
    public static final class AccessCodeListViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView typeView;
        public final SwipeLayout swipeLayout;
        public final ConstraintLayout item;

        public AccessCodeListViewHolder(View view) {
            super(view);
            this.titleView = (TextView)view.findViewById(R.id.tv_access_code_name);
            this.typeView = (TextView)view.findViewById(R.id.tv_code_type);
            this.swipeLayout = (SwipeLayout)view.findViewById(R.id.swipe_layout);
            this.item = (ConstraintLayout)view.findViewById(R.id.drag_item);
        }
    }
}
