package com.vellemex.ikeyconnect.ui.access.a_command.ble

import app.accessory.LocalAccessRepository
import app.accessory.saveAccess
import app.ble.endpoint.AccessCodeModel.AccessCodeItem

/*
 * The names the delete collectors of this package read: an entry's type (code, card, fingerprint,
 * face) tells apart entries that share a slot index, and the stored entry of a lock's thing name is
 * dropped by its slot and type.
 */

val AccessCodeItem.id: Int get() = type
val AccessCodeItem.key: Int get() = type

/** Drops the stored entry of [type] at slot [index] of the lock [thingName]. */
suspend fun LocalAccessRepository.deleteUserCode(type: Int, index: Int, thingName: String) =
    saveAccess(index, type, thingName)

suspend fun LocalAccessRepository.deleteAccessCode(key: Int, index: Int, address: String) =
    deleteUserCode(key, index, address)
