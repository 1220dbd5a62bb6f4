/*
 * Binds a list of access code entries to rows of the access_code_list_item layout. Each row shows
 * the entry's name and a "schedule | type" label, and taps, long presses and the delete button go
 * to callbacks the caller can set. onCreateViewHolder inflates a row and caches its views in
 * AccessCodeViewHolder. onBindViewHolder reads the entry at the position from items, builds the
 * label and attaches fresh listeners. The caller fills items and may replace the three callback
 * fields; until then the nested singleton actions are the defaults, and each passes a text naming
 * the item to tj.a_2.a.a.
 */
package app.accesscode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vellemex.ikeyconnect.v3.R;
import com.zerobranch.layout.SwipeLayout;

import app.ble.endpoint.AccessCodeModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccessCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list that onBindViewHolder reads by position and getItemCount counts. Each element must
     * be an AccessCodeModel.AccessCodeItem or the cast in onBindViewHolder throws. Nothing in this
     * class notifies the adapter, so whoever changes this list must call the notify methods.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Called with the bound item on a row tap. It is non-final so callers can swap it, but set it
     * before rows bind: the listener on the inner item view keeps the value that was held at bind
     * time.
     */
    public Function1<? super AccessCodeModel.AccessCodeItem, Unit> onItemClick = AccessCodeAdapter.ItemClickLogAction.INSTANCE;
    /**
     * Called with the item and a SwipeLayout when the row's delete button is used, through
     * SwipeItemClickListener.
     */
    public Function2<? super AccessCodeModel.AccessCodeItem, ? super SwipeLayout, Unit> onDelete = AccessCodeAdapter.DeleteLogAction.INSTANCE;
    public Function1<? super AccessCodeModel.AccessCodeItem, Unit> onLongClick = AccessCodeAdapter.LongClickLogAction.INSTANCE;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the root's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.access_code_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(this.context).infla…t, this, attachToBoolean)");
        return (RecyclerView.ViewHolder) (new AccessCodeAdapter.AccessCodeViewHolder(view));
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder holder, int position) {
        // Throws IndexOutOfBoundsException if items shrank without a notify call, and
        // ClassCastException if the element is of another type.
        final AccessCodeModel.AccessCodeItem code = (AccessCodeModel.AccessCodeItem) this.items.get(position);
        AccessCodeViewHolder viewHolder = (AccessCodeViewHolder) holder;
        // The callbacks are copied into locals here, so the listeners built below keep these
        // values even if the fields are reassigned later.
        Function1 fnOnClick = this.onItemClick;
        Function1 fnOnLongClick = this.onLongClick;
        final Function2 fnOnDelete = this.onDelete;
        Intrinsics.checkNotNullParameter(code, "code");
        viewHolder.titleView.setText(code.name);
        String scheduleText = code.scheduleType;
        // For a one-character string, String.hashCode is the character's code, so "A" hashes to
        // 65, "O" to 79, "S" to 83 and "W" to 87. The equals check in each case rejects other
        // strings that share that hash. Any other value, including an empty string, throws
        // IllegalArgumentException and aborts the bind, and a null scheduleType throws
        // NullPointerException at hashCode.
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
        // Values 0, 1, 2 and 3 pick the access_code, access_card, access_fingerprint and
        // access_face strings below; any other value throws IllegalArgumentException.
        int type = code.type;
        String codeType;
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
        // The label is the schedule text, " | ", then the type text. For example, scheduleType "O"
        // with type 1 gives the single_entry string, " | ", then the access_card string.
        StringBuilder sb = new StringBuilder().append(scheduleType).append(" | ");
        String date = codeType;
        String typeString = sb.append(date).toString();
        viewHolder.typeView.setText(typeString);
        ImageView deleteButton = viewHolder.deleteButton;
        Intrinsics.checkNotNullExpressionValue(deleteButton, "deleteButton");
        // New listener objects are made on every bind and replace those of the previous item this
        // recycled holder showed, so a tap never reaches a stale item.
        deleteButton.setOnClickListener(new SwipeItemClickListener(viewHolder, fnOnDelete, code));
        ConstraintLayout item = viewHolder.item;
        Intrinsics.checkNotNullExpressionValue(item, "item");
        item.setOnClickListener(new CodeClickListener(fnOnClick, code));
        // AccessCodeLongClickListener gets the long-click callback captured above, the item and 0.
        item.setOnLongClickListener(new AccessCodeLongClickListener(fnOnLongClick, code, 0));
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // The root row view also reacts to taps. Unlike the inner item's listener, it reads
        // onItemClick when the tap happens, so it sees a replaced callback and does nothing if the
        // field was set to null.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Function1 handler = AccessCodeAdapter.this.onItemClick;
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
     * Default for onLongClick: a singleton of arity 1 that passes "item position <item> on long
     * click" to tj.a_2.a.a, with the item rendered through its toString.
     */
    public static final class LongClickLogAction extends Lambda implements Function1 {
        public static final AccessCodeAdapter.LongClickLogAction INSTANCE;

        @Override
        public Object invoke(Object p1) {
            this.invoke((AccessCodeModel.AccessCodeItem) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(AccessCodeModel.AccessCodeItem code) {
            Intrinsics.checkNotNullParameter(code, "code");
            tj.a_2.a.a("item position " + code + " on long click");
        }

        static {
            LongClickLogAction $this$apply = new AccessCodeAdapter.LongClickLogAction();
            INSTANCE = $this$apply;
        }

        public LongClickLogAction() {
            super(1);
        }
    }

    /**
     * Default for onDelete: an arity-2 singleton that requires both arguments to be non-null but
     * uses only the item in its message.
     */
    public static final class DeleteLogAction extends Lambda implements Function2 {
        public static final AccessCodeAdapter.DeleteLogAction INSTANCE;

        @Override
        public Object invoke(Object p1, Object p2) {
            this.invoke((AccessCodeModel.AccessCodeItem) p1, (SwipeLayout) p2);
            return Unit.INSTANCE;
        }

        /**
         * The SwipeLayout is checked against null even though the message built from it leaves it
         * out.
         */
        public final void invoke(AccessCodeModel.AccessCodeItem code, SwipeLayout swipeLayout) {
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(swipeLayout, "<anonymous parameter 1>");
            tj.a_2.a.a("item position " + code + " on delete");
        }

        static {
            DeleteLogAction $this$apply = new AccessCodeAdapter.DeleteLogAction();
            INSTANCE = $this$apply;
        }

        public DeleteLogAction() {
            super(2);
        }
    }

    /**
     * Default for onItemClick, built the same way as LongClickLogAction but with a "clicked"
     * message.
     */
    public static final class ItemClickLogAction extends Lambda implements Function1 {
        public static final AccessCodeAdapter.ItemClickLogAction INSTANCE;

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
            ItemClickLogAction $this$apply = new AccessCodeAdapter.ItemClickLogAction();
            INSTANCE = $this$apply;
        }

        public ItemClickLogAction() {
            super(1);
        }
    }

    /**
     * Looks up the row's child views once per holder so that binds do no view searching.
     * findViewById returns null for an id the layout lacks, and binding that row then fails.
     */
    public static final class AccessCodeViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView typeView;
        public final ImageView deleteButton;
        public final SwipeLayout swipeLayout;
        public final ConstraintLayout item;

        public AccessCodeViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.tv_access_code_name);
            this.typeView = (TextView) view.findViewById(R.id.tv_code_type);
            this.deleteButton = (ImageView) view.findViewById(R.id.iv_delete);
            this.swipeLayout = (SwipeLayout) view.findViewById(R.id.swipe_layout);
            this.item = (ConstraintLayout) view.findViewById(R.id.drag_item);
        }
    }
}
