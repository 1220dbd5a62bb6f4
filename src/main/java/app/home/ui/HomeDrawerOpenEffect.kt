package app.home.ui

import d0.g3_2
import d0.l1_2

/**
 * Moves the swipe state to Open, passing its current h value unchanged.
 */
suspend fun openDrawer(drawerHolder: g3_2){
    val swipeState = drawerHolder.a.a
    swipeState.a(l1_2.Open, swipeState.h.value)
}
