package com.vellemex.ikeyconnect.ui.access.a_command.ble

import app.ble.endpoint.AccessCodeModel as Access

/** Matches items with the target's type at the given index. */
class AccessCodeMatcher(
    private val target: Access.AccessCodeItem,
    private val slot: Int,
) : (Access.AccessCodeItem) -> Boolean {
    override fun invoke(it: Access.AccessCodeItem): Boolean {
        // Takes only type from target; the index compared is slot, not target.index.
        return it.type == target.type && it.index == slot
    }
}
