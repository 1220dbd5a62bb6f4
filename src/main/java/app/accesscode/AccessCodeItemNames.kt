package app.accesscode

import app.accessory.LocalAccess
import app.accessory.LocalAccessRepository
import app.accessory.insertAccess
import app.ble.endpoint.AccessCodeModel.AccessCodeItem

/*
 * The names the save collectors of this package read on an access entry: its slot is its index, and
 * the type (code, card, fingerprint, face) tells apart entries that share an index.
 */

val AccessCodeItem.codeIndex: Int get() = index
val AccessCodeItem.slot: Int get() = type
val AccessCodeItem.id: Int get() = type

/** The add collectors' name for storing an entry (AccessSaveFlow, AccessSaveAltFlow). */
suspend fun LocalAccessRepository.save(access: LocalAccess) = insertAccess(access)
