// Stands for the YouTube player's UI controller that owns the popup menu (not in the served core 12): the menu and the button it opens from.
package player.menu

import android.view.View
import menu2.MenuRegistry

class PlayerMenu(val menuRegistry: MenuRegistry, val anchorView: View)
