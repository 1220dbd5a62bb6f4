/*
 * Opens a popup menu when the bound view is clicked. It takes the context, anchor and items from
 * the PlayerMenu and its menuRegistry. It then inflates the menu layout, fills its RecyclerView
 * through MenuAdapter and shows the popup as a drop-down offset from the anchor. A fresh layout,
 * adapter and PopupWindow are built on every click.
 */
package player.menu

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellemex.ikeyconnect.v3.R
import menu.MenuSource
import menu2.MenuAdapter

class MenuClickListener(private val playerMenu: PlayerMenu) : View.OnClickListener {

    override fun onClick(view: View) {
        val menuRegistry = playerMenu.menuRegistry
        val anchorView = playerMenu.anchorView

        val context = menuRegistry.context

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A null root means the layout's root params are not applied, so the popup's WRAP_CONTENT
        // sizes decide its size.
        val menuLayout = inflater.inflate(R.layout.ayp_player_menu, null)

        // The layout must contain recycler_view, since !! throws when findViewById returns null.
        val recyclerView = menuLayout.findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(context)
        val menuItems = menuRegistry.menuItems
        recyclerView.adapter = MenuAdapter(context, menuItems)
        recyclerView.setHasFixedSize(true)

        val popupWindow = PopupWindow(menuLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.contentView = menuLayout
        // A focusable popup receives key input, so the back key dismisses it.
        popupWindow.isFocusable = true

        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Negative offsets place the popup up and to the left of the anchor.
        popupWindow.showAsDropDown(anchorView,
            -context.resources.getDimensionPixelSize(R.dimen.ayp_8dp) * 12,
            -context.resources.getDimensionPixelSize(R.dimen.ayp_8dp) * 12)

        // This check runs after the popup is shown, so an empty list still opens an empty popup
        // and only writes a log entry tagged with MenuSource's class name.
        if (menuItems.isEmpty()) {
            Log.e(MenuSource::class.java.name, "The menu is empty")
        }
    }
}
