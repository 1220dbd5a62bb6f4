/*
 * Shows a list of user credentials in a RecyclerView, one swipeable row for each entry in
 * credentials, with its name and access-type label. onCreateViewHolder inflates
 * access_code_list_item and caches its views in UserCredentialViewHolder. onBindViewHolder fills
 * those views and attaches listeners that hand the row's credential to the item-click, long-click
 * and delete callbacks. The callbacks start as the Default objects, which only pass a message to
 * tj.a_2.a.a, and are replaced by assigning the public fields.
 */
package app.wifi.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse;
import com.vellemex.ikeyconnect.v3.R;
import com.zerobranch.layout.SwipeLayout;

import java.util.ArrayList;

import app.ble.endpoint.AccessType2;

public final class UserCredentialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The backing list is untyped. Entries are cast to UserCredential during binding, so any other
     * element type fails there.
     */
    public final ArrayList credentials = new ArrayList();

    /**
     * Captured when a row is bound for the itemLayout listener, and also used by the itemView
     * listener.
     */
    public ph.l_2 onItemClick = DefaultItemClickLogger.INSTANCE;

    /**
     * Copied into each DeleteClickListener at bind time, so reassigning it affects only rows bound
     * afterwards.
     */
    public ph.p_2 onDeleteClick = DefaultDeleteClickLogger.INSTANCE;

    /**
     * Copied into each UserCredentialLongClickListener at bind time. Rows already bound keep the
     * old value.
     */
    public ph.l_2 onLongClick = DefaultLongClickLogger.INSTANCE;

    @Override
    public final int getItemCount() {
        return credentials.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position must be in the range 0 to size minus 1, or ArrayList.get throws
        // IndexOutOfBoundsException.
        UserCredentialGetResponse.UserCredential credential = (UserCredentialGetResponse.UserCredential) credentials.get(position);

        // The callbacks are read once here, so the listeners built below keep these values until
        // the row is bound again.
        ph.l_2 l$onItemClick = onItemClick;

        ph.l_2 l$onLongClick = onLongClick;

        ph.p_2 l$onDeleteClick = onDeleteClick;

        // This cast holds because onCreateViewHolder only ever returns UserCredentialViewHolder.
        UserCredentialAdapter.UserCredentialViewHolder viewHolder = (UserCredentialAdapter.UserCredentialViewHolder) holder;
        qh.k_2.g(credential, "userCredential");
        viewHolder.nameText.setText(credential.getUserName());
        int userType = credential.getUserType();
        int typeRes;
        // Maps userType to a label. For example, a value equal to
        // AccessType2.DISPOSABLE.getValue() selects single_entry. A value matching none of the
        // four types throws and aborts the whole bind.
        if (userType == AccessType2.UNRESTRICTED.getValue()) {
            typeRes = R.string.permanent;
        } else if (userType == AccessType2.DISPOSABLE.getValue()) {
            typeRes = R.string.single_entry;
        } else if (userType == AccessType2.WEEK_DAY_SCHEDULE.getValue()) {
            typeRes = R.string.scheduled_entry;
        } else if (userType == AccessType2.YEAR_DAY_SCHEDULE.getValue()) {
            typeRes = R.string.valid_time_range;
        } else {
            throw new IllegalArgumentException("Unknown access schedule type");
        }
        String typeText = holder.itemView.getContext().getString(typeRes);
        qh.k_2.f(typeText, "when (userCredential.use\u2026dule type\")\n            }");
        viewHolder.typeText.setText(typeText);
        ImageView imageView = viewHolder.deleteButton;
        qh.k_2.f(imageView, "deleteButton");
        // The delete listener gets the whole viewHolder so it can reach the row's swipe layout
        // when tapped.
        imageView.setOnClickListener(new DeleteClickListener(viewHolder, l$onDeleteClick, credential));
        ConstraintLayout item = viewHolder.itemLayout;
        qh.k_2.f(item, "item");
        // itemLayout and itemView both receive click listeners. The one on itemLayout uses the
        // callback captured above.
        item.setOnClickListener(new ItemClickListener(l$onItemClick, credential));
        item.setOnLongClickListener(new UserCredentialLongClickListener(l$onLongClick, credential));
        View view = holder.itemView;
        qh.k_2.f(view, "holder.itemView");
        // Reads the adapter's current item-click callback at click time
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ph.l_2 l$onItemClick = onItemClick;
                if (l$onItemClick != null) {
                    l$onItemClick.invoke(credential);
                }
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        qh.k_2.g(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.access_code_list_item, parent, false);
        qh.k_2.f(inflate, "from(this.context).infla\u2026t, this, attachToBoolean)");
        return new UserCredentialAdapter.UserCredentialViewHolder(inflate);
    }

    /**
     * Looks up the row's five views once when the row is created, so each rebind reuses them
     * without searching again.
     */
    public static final class UserCredentialViewHolder extends RecyclerView.ViewHolder {

        public final ImageView deleteButton;

        public final ConstraintLayout itemLayout;

        public final TextView nameText;

        public final SwipeLayout swipeLayout;

        public final TextView typeText;

        public UserCredentialViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_access_code_name);
            typeText = itemView.findViewById(R.id.tv_code_type);
            deleteButton = itemView.findViewById(R.id.iv_delete);
            swipeLayout = itemView.findViewById(R.id.swipe_layout);
            itemLayout = itemView.findViewById(R.id.drag_item);
        }
    }

    /**
     * The default delete callback. It checks both arguments, then passes a message containing the
     * credential to tj.a_2.a.a. The swipe layout is otherwise unused.
     */
    public static final class DefaultDeleteClickLogger extends qh.l_2 implements ph.p_2 {
        public static final DefaultDeleteClickLogger INSTANCE = new DefaultDeleteClickLogger();

        public DefaultDeleteClickLogger() {
            super(2);
        }

        @Override
        public final Object invoke(Object o, Object o1) {
            UserCredentialGetResponse.UserCredential credential = (UserCredentialGetResponse.UserCredential) o;
            SwipeLayout layout = (SwipeLayout) o1;
            qh.k_2.g(credential, "code");
            qh.k_2.g(layout, "<anonymous parameter 1>");
            tj.a_2.a.a("item position " + credential + " on delete");
            return dh.q_2.a;
        }
    }

    /**
     * The default item-click callback. It checks the credential and passes a message built from it
     * to tj.a_2.a.a.
     */
    public static final class DefaultItemClickLogger extends qh.l_2 implements ph.l_2 {
        public static final DefaultItemClickLogger INSTANCE = new DefaultItemClickLogger();

        public DefaultItemClickLogger() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            UserCredentialGetResponse.UserCredential credential = (UserCredentialGetResponse.UserCredential) o;
            qh.k_2.g(credential, "code");
            tj.a_2.a.a("item position " + credential + " clicked");
            return dh.q_2.a;
        }
    }

    /**
     * The default long-click callback. It checks the credential and passes a message built from it
     * to tj.a_2.a.a.
     */
    public static final class DefaultLongClickLogger extends qh.l_2 implements ph.l_2 {
        public static final DefaultLongClickLogger INSTANCE = new DefaultLongClickLogger();

        public DefaultLongClickLogger() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            UserCredentialGetResponse.UserCredential credential = (UserCredentialGetResponse.UserCredential) o;
            qh.k_2.g(credential, "code");
            tj.a_2.a.a("item position " + credential + " on long click");
            return dh.q_2.a;
        }
    }
}
