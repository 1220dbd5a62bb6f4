/*
 * Supports location-based device tasks in two ways: it checks that the location permissions needed
 * on the running API level are granted, and it looks up a stored device's MAC address and
 * coordinates. Both permission methods share getRequiredPermissions, so the check always matches
 * what would be requested. getGeoInfo picks the repository lookup from the type argument and
 * throws when nothing matches.
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase;

import android.app.Application;
import android.os.Build;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Pair;

import java.util.Arrays;

import app.connection.ThingMappingKt;

import app.accessory.Device;
import app.accessory.DeviceRepository;

import permission.PermissionUtils;

import checks.Preconditions;

public final class GeofencingUseCase {
    private final Application application;

    private final DeviceRepository deviceRepository;

    public GeofencingUseCase(Application applicationIn, DeviceRepository deviceRepositoryIn) {
        Preconditions.checkParameterNotNull(applicationIn, "application");
        Preconditions.checkParameterNotNull(deviceRepositoryIn, "deviceRepository");
        this.application = applicationIn;
        this.deviceRepository = deviceRepositoryIn;
    }

    public final boolean checkGeoTaskPermissions() {
        String[] requiredPermissions = getRequiredPermissions();
        // Arrays.copyOf with the full length passes every required permission, as a copy, to the
        // varargs check against the application context.
        return PermissionUtils.hasPermissions(application.getApplicationContext(), Arrays.copyOf(requiredPermissions, requiredPermissions.length));
    }

    public final Pair<String, LatLng> getGeoInfo(String deviceId, int type) throws Exception {
        Preconditions.checkParameterNotNull(deviceId, "deviceId");
        Device device;
        // When ThingMappingKt.isTypeOne(type) holds, deviceId is treated as a thing name;
        // otherwise it is treated as a MAC address.
        device = ThingMappingKt.isTypeOne(type) ? deviceRepository.findByThingName(deviceId) : deviceRepository.findByMacAddress(deviceId);

        if (device == null) {
            throw new Exception("No device found");
        } else {
            // Both coordinates go through ThingMappingKt.truncateToMicro before the LatLng is
            // built. The first element of the returned pair is the stored MAC address even when
            // the lookup used a thing name.
            LatLng deviceCoordinate = new LatLng(ThingMappingKt.truncateToMicro(device.latitude), ThingMappingKt.truncateToMicro(device.longitude));
            return new Pair<>(device.macAddress, deviceCoordinate);
        }
    }

    public final String[] getRequiredPermissions() {
        String[] permissions;
        // Background location is a separate permission from API 29 on
        if (Build.VERSION.SDK_INT >= 29) {
            permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"};
        } else {
            permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        }

        // For example, SDK 28 yields two entries (fine and coarse), while SDK 29 or later yields
        // three.
        return permissions;
    }

    public static final int $stable = 8;
}
