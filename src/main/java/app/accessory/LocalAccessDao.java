/*
 * Declares the access-table operations: the write methods return jg.d_2 objects, while
 * findByThingName returns its rows directly.
 */
package app.accessory;

import java.util.ArrayList;

public interface LocalAccessDao {
    jg.d_2 insert(LocalAccess localAccess);

    jg.d_2 insertAll(ArrayList accessList);

    jg.d_2 deleteByIndex(int index, int type, String devId);

    jg.d_2 deleteByThingName(String devId);

    ArrayList findByThingName(String devId);
}
