/*
 * Stores Accessory records through AccessoryDao, keyed by uuid. saveAccessory looks for a stored
 * record with the same MAC address, searched as a bind thing name, or with the same uuid. A match
 * from either lookup aborts with InvalidLockNameException carrying that record's device name.
 * Otherwise the accessory replaces the row found by uuid, or it is inserted. saveAll does the same
 * replace-or-insert for each item but skips the duplicate checks.
 */
package app.accessory;

import app.error.InvalidLockNameException;

import java.util.Iterator;
import java.util.List;

public final class AccessoryRepository {
    public final AccessoryDao dao;

    public AccessoryRepository(AccessoryDao accessoryDao) {
        qh.k_2.g(accessoryDao, "accessoryDao");
        this.dao = accessoryDao;
    }

    public static void saveAccessory(AccessoryRepository accessoryRepository, Accessory accessory) throws InvalidLockNameException {
        accessoryRepository.getClass();
        String macAddress = accessory.macAddress;
        boolean hasMacAddress = !zh.j_2.r(macAddress);
        Accessory uuidMatch = null;
        Object uuidResult = null;
        // When zh.j_2.r returns true for the MAC address, the lookup is skipped and macMatch stays
        // null; the uuid below is handled the same way.
        if (!hasMacAddress) {
            macAddress = null;
        }
        AccessoryDao dao = accessoryRepository.dao;
        Accessory macMatch;
        if (macAddress != null) {
            Object result;
            try {
                result = dao.getByBindThingName(macAddress);
            } catch (Throwable e) {
                result = c8.o0_2.g(e);
            }
            // A lookup that throws does not escape: c8.o0_2.g turns the throwable into a value,
            // and any kotlin.Result.Failure counts as no match.
            macMatch = (Accessory) (result instanceof kotlin.Result.Failure ? null : result);
        } else {
            macMatch = null;
        }
        String uuid = accessory.uuid;
        String validUuid;
        if (!zh.j_2.r(uuid)) {
            validUuid = uuid;
        } else {
            validUuid = null;
        }
        if (validUuid != null) {
            Object result;
            try {
                result = accessoryRepository.getAccessory(validUuid);
            } catch (Throwable e) {
                result = c8.o0_2.g(e);
            }
            if (!(result instanceof kotlin.Result.Failure)) {
                uuidResult = result;
            }
            uuidMatch = (Accessory) uuidResult;
            uuidResult = uuidMatch;
        }
        // A uuid match would already have led to the exception, so this getById finds a row only
        // when the uuid lookup above was skipped or failed.
        if (macMatch == null && uuidResult == null) {
            Accessory existing = dao.getById(uuid);
            if (existing != null) {
                dao.replace(Accessory.copy(accessory, existing.id));
            } else {
                dao.insert(accessory);
            }
            return;
        }
        String deviceName;
        // Name for the exception: the MAC match's name if present, else the uuid match's name,
        // else empty. For example, a MAC match with a null name plus a uuid match named Front
        // gives Front.
        if (macMatch == null || (deviceName = macMatch.deviceName) == null) {
            if (uuidResult != null) {
                deviceName = uuidMatch.deviceName;
            } else {
                deviceName = "";
            }
        }
        throw new InvalidLockNameException(deviceName);
    }

    public final Object deleteAccessory(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // When c8.h_2.a returns COROUTINE_SUSPENDED, that value is passed straight back so the
        // caller suspends too; otherwise dh.q_2.a is returned.
        Object result = c8.h_2.a(this.dao.deleteByThingName(str), continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return dh.q_2.a;
    }

    public final Accessory getAccessory(String str) {
        qh.k_2.g(str, "uuid");
        return this.dao.getById(str);
    }

    public final void saveAll(List<Accessory> list) {
        qh.k_2.g(list, "accessoryList");
        // Each item costs one getById query plus one write; Accessory.copy carries the stored
        // row's id into the new data before replace.
        Iterator iterator = ((Iterable) eh.u_2.X((Iterable) list)).iterator();
        while (iterator.hasNext()) {
            Accessory accessory = (Accessory) iterator.next();
            Accessory byId = this.dao.getById(accessory.uuid);
            if (byId != null) {
                this.dao.replace(Accessory.copy(accessory, byId.id));
            } else {
                this.dao.insert(accessory);
            }
        }
    }
}
