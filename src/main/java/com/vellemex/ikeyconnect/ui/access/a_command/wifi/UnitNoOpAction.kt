/*
 * A shared function object whose invocation does nothing and returns Unit.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.wifi

object UnitNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
