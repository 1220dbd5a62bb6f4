/*
 * Supplies a list of menu items to a RecyclerView. The row count comes from the list, every row is
 * inflated from one layout, and binding clears the row's click listener and text. The adapter
 * keeps the list object it is given, and the context argument is not stored.
 */
package menu2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellemex.ikeyconnect.v3.R;

import java.util.ArrayList;
import java.util.List;

import menu.MenuItem;

public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself, so adding or removing items there changes what getItemCount
     * reports.
     */
    public final List<MenuItem> menuItems;

    public MenuAdapter(Context context, ArrayList<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    @Override
    public final int getItemCount() {
        return menuItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder came from onCreateViewHolder; any other holder type throws
        // ClassCastException.
        MenuViewHolder menuItem = (MenuViewHolder) holder;

        // Clearing both the listener and the text on each bind removes anything left from a
        // recycled row; the position is not used.
        menuItem.rootView.setOnClickListener(null);
        menuItem.textView.setText(null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new MenuViewHolder(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.ayp_menu_item, parent, false));
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final TextView textView;

        public MenuViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            // Looked up once here, so binding does not have to search the view tree again.
            textView = rootView.findViewById(R.id.text);
        }
    }
}
