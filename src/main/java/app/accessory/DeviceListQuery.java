/*
 * Runs a prepared Room query and turns every result row into a Device. It reads 35 named columns
 * for each row and returns them in cursor order. Column positions are looked up once before the
 * row loop. Nullable columns map SQL NULL to Java null, and integer flag columns become booleans.
 * The cursor is always closed, but the query object is released only when this task is finalized.
 */
package app.accessory;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DeviceListQuery implements Callable {
   public final DeviceDaoImpl dao;
   /**
    * The query arrives already bound by the caller. call() neither binds nor releases it.
    */
   public final androidx.room.RoomSQLiteQuery statement;

   public DeviceListQuery(DeviceDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   public final Object call() {
      Cursor cursor = c8.l1_2.j(this.dao.database, this.statement);

      ArrayList result;
      // The try begins as soon as the cursor exists, so the finally closes it even if a column
      // lookup or a row mapping throws.
      try {
         // These lookups run once, before the loop, and their results are reused for every row
         // instead of being repeated per row.
         int idColumn = f.h_2.o(cursor, "id");
         int macAddressColumn = f.h_2.o(cursor, "mac_address");
         int modelColumn = f.h_2.o(cursor, "model");
         int uuidColumn = f.h_2.o(cursor, "uuid");
         int displayNameColumn = f.h_2.o(cursor, "display_name");
         int deviceNameColumn = f.h_2.o(cursor, "device_name");
         int keyOneColumn = f.h_2.o(cursor, "key_one");
         int keyTwoColumn = f.h_2.o(cursor, "key_two");
         int permanentTokenColumn = f.h_2.o(cursor, "permanent_token");
         int isOwnerTokenColumn = f.h_2.o(cursor, "is_owner_token");
         int permissionColumn = f.h_2.o(cursor, "permission");
         int isShareColumn = f.h_2.o(cursor, "is_share");
         int sharedFromNameColumn = f.h_2.o(cursor, "shared_from_name");
         int userNameColumn = f.h_2.o(cursor, "user_name");
         int adminCodeColumn = f.h_2.o(cursor, "admin_code");
         int orderColumn = f.h_2.o(cursor, "order");
         int thingNameColumn = f.h_2.o(cursor, "thing_name");
         int serialNumberColumn = f.h_2.o(cursor, "serial_number");
         int activeModeColumn = f.h_2.o(cursor, "active_mode");
         int broadcastNameColumn = f.h_2.o(cursor, "broadcast_name");
         int gatewayTokenColumn = f.h_2.o(cursor, "gateway_token");
         int syncingColumn = f.h_2.o(cursor, "syncing");
         int isAutoUnlockOnColumn = f.h_2.o(cursor, "is_auto_unlock_on");
         int isEnterNotifyColumn = f.h_2.o(cursor, "is_enter_notify");
         int isExitNotifyColumn = f.h_2.o(cursor, "is_exit_notify");
         int latitudeColumn = f.h_2.o(cursor, "latitude");
         int longitudeColumn = f.h_2.o(cursor, "longitude");
         int peripheralThingNameColumn = f.h_2.o(cursor, "peripheral_thing_name");
         int peripheralDeviceNameColumn = f.h_2.o(cursor, "peripheral_device_name");
         int gatewayThingNameColumn = f.h_2.o(cursor, "gateway_thing_name");
         int gatewayDeviceNameColumn = f.h_2.o(cursor, "gateway_device_name");
         int userCredentialHashColumn = f.h_2.o(cursor, "user_credential_hash");
         int bleUserHashColumn = f.h_2.o(cursor, "ble_user_hash");
         int createdAtColumn = f.h_2.o(cursor, "created_at");
         int updateAtColumn = f.h_2.o(cursor, "update_at");
         // The list is sized to the row count up front. A query with no rows returns an empty
         // list, not null.
         result = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            // id, order, created_at and update_at are read with no null check. The mapping treats
            // them as always holding a value.
            int id = cursor.getInt(idColumn);
            String macAddress;
            // Each nullable text column follows the same pattern: SQL NULL becomes Java null, and
            // otherwise the stored string is read.
            if (cursor.isNull(macAddressColumn)) {
               macAddress = null;
            } else {
               macAddress = cursor.getString(macAddressColumn);
            }

            String model;
            if (cursor.isNull(modelColumn)) {
               model = null;
            } else {
               model = cursor.getString(modelColumn);
            }

            String uuid;
            if (cursor.isNull(uuidColumn)) {
               uuid = null;
            } else {
               uuid = cursor.getString(uuidColumn);
            }

            String displayName;
            if (cursor.isNull(displayNameColumn)) {
               displayName = null;
            } else {
               displayName = cursor.getString(displayNameColumn);
            }

            String deviceName;
            if (cursor.isNull(deviceNameColumn)) {
               deviceName = null;
            } else {
               deviceName = cursor.getString(deviceNameColumn);
            }

            String keyOne;
            if (cursor.isNull(keyOneColumn)) {
               keyOne = null;
            } else {
               keyOne = cursor.getString(keyOneColumn);
            }

            String keyTwo;
            if (cursor.isNull(keyTwoColumn)) {
               keyTwo = null;
            } else {
               keyTwo = cursor.getString(keyTwoColumn);
            }

            String permanentToken;
            if (cursor.isNull(permanentTokenColumn)) {
               permanentToken = null;
            } else {
               permanentToken = cursor.getString(permanentTokenColumn);
            }

            // Flag columns are stored as integers and any nonzero value counts as true. A stored 2
            // gives true and 0 gives false.
            boolean isOwnerToken = cursor.getInt(isOwnerTokenColumn) != 0;

            String permission;
            if (cursor.isNull(permissionColumn)) {
               permission = null;
            } else {
               permission = cursor.getString(permissionColumn);
            }

            boolean isShare = cursor.getInt(isShareColumn) != 0;

            String sharedFromName;
            if (cursor.isNull(sharedFromNameColumn)) {
               sharedFromName = null;
            } else {
               sharedFromName = cursor.getString(sharedFromNameColumn);
            }

            String userName;
            if (cursor.isNull(userNameColumn)) {
               userName = null;
            } else {
               userName = cursor.getString(userNameColumn);
            }

            String adminCode;
            if (cursor.isNull(adminCodeColumn)) {
               adminCode = null;
            } else {
               adminCode = cursor.getString(adminCodeColumn);
            }

            int order = cursor.getInt(orderColumn);
            String thingName;
            if (cursor.isNull(thingNameColumn)) {
               thingName = null;
            } else {
               thingName = cursor.getString(thingNameColumn);
            }

            String serialNumber;
            if (cursor.isNull(serialNumberColumn)) {
               serialNumber = null;
            } else {
               serialNumber = cursor.getString(serialNumberColumn);
            }

            String activeMode;
            if (cursor.isNull(activeModeColumn)) {
               activeMode = null;
            } else {
               activeMode = cursor.getString(activeModeColumn);
            }

            String broadcastName;
            if (cursor.isNull(broadcastNameColumn)) {
               broadcastName = null;
            } else {
               broadcastName = cursor.getString(broadcastNameColumn);
            }

            String gatewayToken;
            if (cursor.isNull(gatewayTokenColumn)) {
               gatewayToken = null;
            } else {
               gatewayToken = cursor.getString(gatewayTokenColumn);
            }

            // syncing is the only three-state flag. It is read in two steps so that NULL stays
            // null, while 0 becomes FALSE and 1 becomes TRUE.
            Integer syncingValue;
            if (cursor.isNull(syncingColumn)) {
               syncingValue = null;
            } else {
               syncingValue = cursor.getInt(syncingColumn);
            }

            Boolean syncing;
            if (syncingValue == null) {
               syncing = null;
            } else {
               syncing = Boolean.valueOf(syncingValue.intValue() != 0);
            }

            boolean isAutoUnlockOn = cursor.getInt(isAutoUnlockOnColumn) != 0;
            boolean isEnterNotify = cursor.getInt(isEnterNotifyColumn) != 0;
            boolean isExitNotify = cursor.getInt(isExitNotifyColumn) != 0;

            // Latitude and longitude are boxed Doubles, so a missing coordinate stays null instead
            // of turning into 0.0.
            Double latitude;
            if (cursor.isNull(latitudeColumn)) {
               latitude = null;
            } else {
               latitude = Double.valueOf(cursor.getDouble(latitudeColumn));
            }

            Double longitude;
            if (cursor.isNull(longitudeColumn)) {
               longitude = null;
            } else {
               longitude = Double.valueOf(cursor.getDouble(longitudeColumn));
            }

            String peripheralThingName;
            if (cursor.isNull(peripheralThingNameColumn)) {
               peripheralThingName = null;
            } else {
               peripheralThingName = cursor.getString(peripheralThingNameColumn);
            }

            String peripheralDeviceName;
            if (cursor.isNull(peripheralDeviceNameColumn)) {
               peripheralDeviceName = null;
            } else {
               peripheralDeviceName = cursor.getString(peripheralDeviceNameColumn);
            }

            String gatewayThingName;
            if (cursor.isNull(gatewayThingNameColumn)) {
               gatewayThingName = null;
            } else {
               gatewayThingName = cursor.getString(gatewayThingNameColumn);
            }

            String gatewayDeviceName;
            if (cursor.isNull(gatewayDeviceNameColumn)) {
               gatewayDeviceName = null;
            } else {
               gatewayDeviceName = cursor.getString(gatewayDeviceNameColumn);
            }

            String userCredentialHash;
            if (cursor.isNull(userCredentialHashColumn)) {
               userCredentialHash = null;
            } else {
               userCredentialHash = cursor.getString(userCredentialHashColumn);
            }

            String bleUserHash;
            if (cursor.isNull(bleUserHashColumn)) {
               bleUserHash = null;
            } else {
               bleUserHash = cursor.getString(bleUserHashColumn);
            }

            long createdAt = cursor.getLong(createdAtColumn);
            long updateAt = cursor.getLong(updateAtColumn);
            // The 35 arguments must stay in the exact order of Device's constructor parameters.
            // Reordering them silently puts values into the wrong fields.
            result.add(new Device(id, macAddress, model, uuid, displayName, deviceName, keyOne, keyTwo, permanentToken, isOwnerToken, permission, isShare, sharedFromName, userName, adminCode, order, thingName, serialNumber, activeMode, broadcastName, gatewayToken, syncing, isAutoUnlockOn, isEnterNotify, isExitNotify, latitude, longitude, peripheralThingName, peripheralDeviceName, gatewayThingName, gatewayDeviceName, userCredentialHash, bleUserHash, createdAt, updateAt));
         }
      } finally {
         cursor.close();
      }

      return result;
   }

   /**
    * call() never releases the query. It returns to RoomSQLiteQuery's pool only when this task is
    * finalized by the garbage collector.
    */
   public void finalize() {
      this.statement.release();
   }
}
