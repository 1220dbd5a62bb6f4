package app.home.ui

import androidx.compose.material.DrawerState

/**
 * Moves the swipe state to Open (DrawerState.open animates with its last velocity).
 */
suspend fun openDrawer(drawerHolder: DrawerState){
    val swipeState = drawerHolder
    swipeState.open()
}

/** The drawer's list icon launches this to open the drawer. */
class HomeDrawerOpenEffect(
    private val drawerState: DrawerState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = openDrawer(drawerState)
}
