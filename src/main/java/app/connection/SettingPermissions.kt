package app.connection

/**
 * Extension forms of the ThingMappingKt role and setting codes for the settings screens. A
 * permission is a user role code ("M" owner, "A" manager); a setting is a "T"/"F"/"N" code.
 */

/** Owners and managers may change the lock's settings. */
fun String?.isAdminPermission(): Boolean = ThingMappingKt.isManagerOrOwnerRole(this)

/** Only the owner may add or bind accessories. */
fun String?.hasAccessoryPermission(): Boolean = ThingMappingKt.isOwnerRole(this)

fun String.isSettingOn(): Boolean = ThingMappingKt.parseBoolCode(this)

/** "T" gives 1, "F" 0 and any other code 100 (not supported). */
fun String.toSettingValue(): Int = ThingMappingKt.boolCodeToInt(this)
