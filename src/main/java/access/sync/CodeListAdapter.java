/*
 * RecyclerView adapter for access-code rows. onCreateViewHolder inflates access_code_list_item
 * into a CodeViewHolder, and onBindViewHolder fills it from the AccessCode at the same index of
 * codes. Each row shows the code's name and a label chosen by its scheduleType, then wires delete,
 * click and long-click to the three callback fields. Those fields hold the logger singletons until
 * a caller replaces them.
 */
package access.sync;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vellemex.ikeyconnect.v3.R;
import com.zerobranch.layout.SwipeLayout;

import app.accesscode.AccessCodeLongClickListener;

import java.util.ArrayList;

import app.ble.endpoint.AccessCodeModel.AccessCode;

public final class CodeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list for getItemCount and onBindViewHolder. Nothing in this class changes it or
     * notifies the view, so callers that edit it must do both.
     */
    public final ArrayList codes = new ArrayList<>();
    public ph.l_2<? super AccessCode, dh.q_2> onItemClick = ItemClickLogger.INSTANCE;
    public ph.p_2<? super AccessCode, ? super SwipeLayout, dh.q_2> onDeleteClick = DeleteClickLogger.INSTANCE;
    public ph.l_2<? super AccessCode, dh.q_2> onItemLongClick = LongClickLogger.INSTANCE;

    public static final class CodeViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE;
        public final TextView codeNameView;
        public final TextView codeTypeView;
        public final ImageView deleteButton;
        public final SwipeLayout swipeLayout;
        public final ConstraintLayout dragItem;

        static {
            DEFAULT_TYPE = 0;
        }

        /**
         * Each view id is looked up once per holder. findViewById returns null for an id missing
         * from the layout, which would show up only when binding uses that view.
         */
        public CodeViewHolder(View view) {
            super(view);
            this.codeNameView = (TextView) view.findViewById(R.id.tv_access_code_name);
            this.codeTypeView = (TextView) view.findViewById(R.id.tv_code_type);
            this.swipeLayout = (SwipeLayout) view.findViewById(R.id.swipe_layout);
            this.deleteButton = (ImageView) view.findViewById(R.id.iv_delete);
            this.dragItem = (ConstraintLayout) view.findViewById(R.id.drag_item);
        }
    }

    @Override
    public final int getItemCount() {
        return this.codes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AccessCode code = (AccessCode) this.codes.get(position);
        CodeViewHolder codeViewHolder = (CodeViewHolder) holder;
        ph.l_2<? super AccessCode, dh.q_2> itemClick = this.onItemClick;
        ph.l_2<? super AccessCode, dh.q_2> itemLongClick = this.onItemLongClick;
        ph.p_2<? super AccessCode, ? super SwipeLayout, dh.q_2> deleteClick = this.onDeleteClick;
        qh.k_2.g(code, "code");

        codeViewHolder.codeNameView.setText(code.name);

        String scheduleType = code.scheduleType;
        // Dispatch checks hashCode first and equals second. For example, "S" hashes to 83, passes
        // equals and gets valid_time_range, while "X" (88) matches no case and throws. A null
        // scheduleType throws NullPointerException here.
        int hashCode = scheduleType.hashCode();

        View itemView = holder.itemView;

        knownType: {
            Context context;
            int typeLabel;
            // 65, 79, 83 and 87 are the hash codes of "A", "O", "S" and "W"
            if (hashCode != 65) {
                if (hashCode != 79) {
                    if (hashCode != 83) {
                        if (hashCode != 87 || !scheduleType.equals("W")) {
                            break knownType;
                        }
                        context = itemView.getContext();
                        typeLabel = R.string.scheduled_entry;
                    } else {
                        if (!scheduleType.equals("S")) {
                            break knownType;
                        }
                        context = itemView.getContext();
                        typeLabel = R.string.valid_time_range;
                    }
                } else {
                    if (!scheduleType.equals("O")) {
                        break knownType;
                    }
                    context = itemView.getContext();
                    typeLabel = R.string.single_entry;
                }
            } else {
                if (!scheduleType.equals("A")) {
                    break knownType;
                }
                context = itemView.getContext();
                typeLabel = R.string.permanent;
            }
            // The label and all listeners are set only after a type matched.
            String string = context.getString(typeLabel);
            codeViewHolder.codeTypeView.setText(string);
            View deleteButton = codeViewHolder.deleteButton;
            qh.k_2.f(deleteButton, "deleteButton");
            deleteButton.setOnClickListener(new ItemClickListener(codeViewHolder, deleteClick, code));
            View dragItem = codeViewHolder.dragItem;
            qh.k_2.f(dragItem, "item");
            // The drag item uses itemClick as captured at bind time, while the itemView listener
            // below reads onItemClick when clicked. A later change to onItemClick therefore
            // reaches only itemView until the row is bound again.
            dragItem.setOnClickListener(new CodeItemClickListener(itemClick, code));
            dragItem.setOnLongClickListener(new AccessCodeLongClickListener(itemLongClick, code, 1));
            qh.k_2.f(itemView, "holder.itemView");
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ph.l_2<? super AccessCode, dh.q_2> clickCallback = CodeListAdapter.this.onItemClick;
                    if (clickCallback != null) {
                        clickCallback.invoke(code);
                    }
                }
            });
            return;
        }
        // Reached through break knownType for any scheduleType other than "A", "O", "S" or "W".
        throw new IllegalArgumentException("Unknown user code schedule type");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        qh.k_2.g(recyclerView, "parent");
        // attachToRoot is false because RecyclerView attaches row views itself. viewType is
        // ignored, so every row uses the same layout.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.access_code_list_item, recyclerView, false);
        qh.k_2.f(inflate, "from(this.context).infla\u2026t, this, attachToBoolean)");
        return new CodeViewHolder(inflate);
    }
}
