/*
 * Declares, as an Android IInterface, the calls a connected measurement service accepts: reading
 * conditional and ordinary user properties, app instance identifiers, event bytes and event
 * bundles, logging events, and changing per-app state such as registration, data resets, default
 * event parameters and user properties. Most calls take a zzn argument.
 */
package app.shared;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzal;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zznv;

import java.util.List;

public interface RemoteMeasurementService extends IInterface {
    List<zzac> getConditionalUserProperties(String appId, String origin, String conditionSql);

    List<zzac> getConditionalUserPropertiesForApp(String packageName, String originalTarget, zzn app);

    String getAppInstanceIdString(zzn app);

    zzal getAppInstanceIdentity(zzn app);

    byte[] getEventBytes(zzbf event, String eventName);

    List<zznv> getUserProperties(String name, String origin, boolean flag, zzn app);

    List<zznv> getUserPropertiesForApp(String appId, String name, String origin, boolean flag);

    void logEvent(zzbf event, zzn app);

    void logTimeEvent(long eventTimestamp, String tone, String label, String value);

    void uploadBatches(zzn app);

    List queryEventBundle(Bundle bundle, zzn app);

    /**
     * ServiceTaskRunnable calls this with its zzn after g7.g_2.i, then notifies the connector
     * through onServiceCallCompleted.
     */
    void updateMeasurementEnabled(zzn app);

    void registerApp(zzn app);

    void resetData(zzn app);

    void clearAppData(zzn app);

    void unregisterApp(zzn app);

    void setConditionalUserProperty(zzac property, zzn app);

    void setDefaultEventParameters(Bundle bundle, zzn app);

    void setUserProperty(zznv property, zzn app);
}
