/*
 * Data-access contract for Accessory records. Lookups return one record or an ArrayList. insert
 * returns a long, and replace returns nothing. Most bulk or keyed writes return jg.d_2. The
 * uuid/mac pairs identify a record for the keyed delete and update methods.
 */
package app.accessory;

import java.util.ArrayList;
import java.util.List;

public interface AccessoryDao {
    ArrayList getAll();

    Accessory getById(String id);

    Accessory getByBindThingName(String thingName);

    Accessory getByThingName(String thingName);

    ArrayList getListByThingName(String thingName);

    jg.d_2 deleteAll();

    long insert(Accessory accessory);

    jg.d_2 deleteByKeys(String uuid, String mac);

    jg.d_2 update(Accessory accessory);

    jg.d_2 updateByKeys(String uuid, String mac);

    jg.d_2 updateSsidByKeys(String uuid, String mac);

    jg.d_2 updateName(String deviceName, String macAddress);

    jg.d_2 countAll();

    jg.d_2 deleteAllIn(List ids);

    jg.d_2 deleteByThingName(String thingName);

    void replace(Accessory accessory);

    jg.d_2 deleteAccessory(Accessory accessory);
}
