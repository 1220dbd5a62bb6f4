package app.accessory;

import app.shared.h_2;
import jh.c_2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

/**
 * A repository over the local access dao.
 */
public final class LocalAccessRepository {

    public final LocalAccessDao localAccessDao;

    /**
     * Constructor with LocalAccessDao injected.
     *
     * @param localAccessDao the local access dao
     */
    public LocalAccessRepository(LocalAccessDao localAccessDao) {
        Intrinsics.checkNotNullParameter(localAccessDao, "localAccessDao");

        this.localAccessDao = localAccessDao;
    }

    /**
     * Awaits the dao's deleteByIndex for the given user index, status and thing name.
     */
    public final Object saveAccess(int userIndex, int status, String thingName, c_2 continuation) {

        // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends and is later
        // resumed through continuation. Any other result is dropped and Unit is returned.
        Object result = h_2.a(localAccessDao.deleteByIndex(userIndex, status, thingName), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }

    /**
     * Awaits the dao's deleteByThingName for the given thing name.
     */
    public final Object deleteAccess(String thingName, c_2 continuation) {

        // Follows the same suspension rule as saveAccess. The dao result is never passed on.
        Object result = h_2.a(localAccessDao.deleteByThingName(thingName), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }

    /**
     * Inserts the local access.
     *
     * @param access the access
     */
    public final Object insertAccess(LocalAccess access, c_2 continuation) {

        // On completion this yields Unit, never the value produced by the insert.
        Object result = h_2.a(localAccessDao.insert(access), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }

}
