/*
 * Declares the device table operations. Reads return Device rows directly, as lists, as a count,
 * or as RxJava Single and v0_2 streams. Writes return d_2 and cover whole-row inserts, updates and
 * deletes, lists of devices or MAC addresses, and single-column updates keyed by a MAC address or,
 * for updateMacAddress, a uuid.
 */
package app.accessory;

import java.util.ArrayList;
import java.util.List;
import ei.v0_2;
import io.reactivex.Single;
import jg.d_2;

public interface LocalDeviceDao {

    ArrayList getAllDevices();

    Single<List<Device>> observeDevices();

    Integer getDeviceCount();

    Device getDeviceByMac(String macAddress);

    ArrayList getDevicesNow();

    v0_2 observeDeviceFlow();

    Device findDevice(String macAddress);

    Single<Device> observeDevice(String macAddress);

    Single<Device> observeDeviceByName(String deviceName);

    Device findDeviceByName(String deviceName);

    d_2 insertDevice(Device device);

    d_2 updateDevice(Device device);

    /**
     * Unlike the other writes, returns a long directly instead of d_2.
     */
    long insertDeviceRow(Device device);

    d_2 insertDevices(ArrayList devices);

    d_2 deleteDeviceList(List<? extends Device> devices);

    /**
     * Sets three columns for the given MAC address in one call.
     */
    d_2 updateDeviceDetails(String macAddress, String deviceName, String userName, String broadcastName);

    d_2 updateDisplayName(String macAddress, String displayName);

    d_2 updateActiveMode(String macAddress, String activeMode);

    d_2 updateDeviceName(String macAddress, String deviceName);

    d_2 updateThingName(String macAddress, String thingName);

    d_2 updateUserName(String macAddress, String userName);

    d_2 updateUserPermission(int permission, String displayName, String perms);

    d_2 deleteDevice(String macAddress);

    d_2 deleteDevices(ArrayList macList);

    d_2 deleteDeviceByMac(String macList);

    d_2 deleteAllDevices();

    d_2 updateDeviceKeys(String macAddress, String applicationKey);

    d_2 updateMacAddress(String uuid, String macAddress);

    d_2 updateUserCredentialHash(String macAddress, String userCredentialHash);

    d_2 updatePermanentToken(String macAddress, String permanentToken);

    d_2 updateAdminCode(String macAddress, String adminCode);

}
