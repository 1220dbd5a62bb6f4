/*
 * Contract for old-device access: a jg.d_2 for one device, a list of all devices, and a lookup by
 * MAC.
 */
package app.accessory;

import java.util.ArrayList;

public interface OldDeviceDao {
    jg.d_2 observeDevice(OldDevice oldDevice);

    ArrayList getAllDevices();

    OldDevice getDeviceByMac(String macAddress);
}
