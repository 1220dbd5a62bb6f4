package com.vellemex.ikeyconnect.ui.access.a_command.ble

import app.ble.endpoint.AccessCodeModel

class DeleteCodeMatcher(
    private val item: AccessCodeModel.AccessCodeItem,
    private val index: Int,
) : (AccessCodeModel.AccessCodeItem) -> Boolean {
    /**
     * True only when the type matches item.type and the index matches the given index, not
     * item.index.
     */
    override fun invoke(it: AccessCodeModel.AccessCodeItem) = it.type == item.type && it.index == index
}
