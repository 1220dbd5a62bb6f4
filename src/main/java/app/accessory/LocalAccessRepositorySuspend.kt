package app.accessory

import kotlinx.coroutines.rx2.await

/*
 * Kotlin callers suspend on LocalAccessRepository's methods, which stand in Java with the
 * continuation as their last parameter. Each one here awaits the same dao call as its Java twin.
 */

/** Removes the entry at [userIndex] of the given type ([status]) of the device [thingName]. */
suspend fun LocalAccessRepository.saveAccess(userIndex: Int, status: Int, thingName: String) {
    localAccessDao.deleteByIndex(userIndex, status, thingName).await()
}

suspend fun LocalAccessRepository.insertAccess(access: LocalAccess) {
    localAccessDao.insert(access).await()
}

suspend fun LocalAccessRepository.deleteAccess(thingName: String) {
    localAccessDao.deleteByThingName(thingName).await()
}

/** Stores every entry of [accessList] in one insert. */
suspend fun LocalAccessRepository.saveAccessList(accessList: ArrayList<LocalAccess>) {
    localAccessDao.insertAll(accessList).await()
}
