package app.home.ui

import androidx.compose.material.DrawerState

/**
 * Moves the swipe state to Open (DrawerState.open animates with its last velocity).
 */
suspend fun openDrawer(drawerHolder: DrawerState){
    val swipeState = drawerHolder
    swipeState.open()
}
