/*
 * Holds a context and a mutable list of menu items that starts empty and belongs to each registry
 * instance.
 */
package menu2;

import android.content.Context;

import java.util.ArrayList;

import menu.MenuItem;
import menu.MenuSource;

public final class MenuRegistry implements MenuSource {
    public final Context context;
    public final ArrayList<MenuItem> menuItems;

    public MenuRegistry(Context context) {
        this.context = context;
        menuItems = new ArrayList<>();
    }
}
