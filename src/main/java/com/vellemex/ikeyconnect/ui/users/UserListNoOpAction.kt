package com.vellemex.ikeyconnect.ui.users

// Dismiss action of the disconnect dialog, which does nothing
object UserListNoOpAction : () -> Unit {
    /**
     * Left empty, so dismissing keeps the dialog shown until OK is pressed.
     */
    override fun invoke() {
    }
}
