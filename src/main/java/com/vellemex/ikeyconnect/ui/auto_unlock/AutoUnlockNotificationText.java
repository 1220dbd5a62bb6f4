/*
 * A one-argument function built for one AutoUnlockState and the service that owns its resources.
 * Given a Device, it returns the notification text for that state. Most states format a string
 * resource with the device name as the argument, while scan and operation failures return the
 * message stored in the state. Idle yields empty text, and any unmatched implementation falls back
 * to the timeout text.
 */
package com.vellemex.ikeyconnect.ui.auto_unlock;

import com.vellemex.ikeyconnect.v3.R;

import app.accessory.Device;

public final class AutoUnlockNotificationText extends qh.l_2 implements ph.l_2 {
    public final AutoUnlockState state;
    /**
     * Used only for getString resource lookups.
     */
    public final AutoUnlockService service;

    public AutoUnlockNotificationText(AutoUnlockState state, AutoUnlockService service) {
        super(1);
        this.state = state;
        this.service = service;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast is unchecked, so an argument that is not a Device throws ClassCastException.
        Device device = (Device) obj;
        AutoUnlockState state = this.state;
        final String str;
        if (state instanceof AutoUnlockState.AutoUnlockStateIdle) {
            // Idle returns empty text rather than null, so the result is always a String.
            return "";
        } else if (state instanceof AutoUnlockState.AutoUnlockOperationSuccess) {
            str = this.service.getString(R.string.geofence_success_notification, device.deviceName);
            return str;
        } else if (state instanceof AutoUnlockState.AutoUnlockConnectionFail) {
            str = this.service.getString(R.string.geofence_invalid_token_notification, device.deviceName);
            return str;
        } else if (state instanceof AutoUnlockState.AutoUnlockTimeout) {
            str = this.service.getString(R.string.geofence_timeout_notification, device.deviceName);
            return str;
        } else if (state instanceof AutoUnlockState.AutoUnlockLocationServiceDisabled) {
            str = this.service.getString(R.string.geofence_location_not_enabled, device.deviceName);
            return str;
        } else if (state instanceof AutoUnlockState.AutoUnlockLocationPermissionMissing) {
            str = this.service.getString(R.string.geofence_location_permission_not_enabled, device.deviceName);
            return str;
        } else if (state instanceof AutoUnlockState.AutoUnlockBleNotEnabled) {
            str = this.service.getString(R.string.geofence_bluetooth_disable_notification, device.deviceName);
            return str;
        } else if (state instanceof AutoUnlockState.AutoUnlockScanError) {
            // The raw stored message is returned unlocalized, and the device name is ignored.
            return ((AutoUnlockState.AutoUnlockScanError) state).message;
        } else {
            if (state instanceof AutoUnlockState.AutoUnlockOperationFail) {
                return ((AutoUnlockState.AutoUnlockOperationFail) state).message;
            }
            // All nine AutoUnlockState classes are matched above, so only some other
            // implementation reaches this timeout text.
            str = this.service.getString(R.string.geofence_timeout_notification, device.deviceName);
            return str;
        }
    }
}
