/*
 * Declares the analytics operations the app calls: reading the app instance id, GMP app id, screen
 * name and class and user properties, generating event ids, logging events, setting user
 * properties and default event parameters, and resetting analytics data.
 */
package app.shared;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementService {
    String getAppInstanceId();

    List<Bundle> getConditionalUserProperties(String s, String s2);

    int getMaxUserProperties(String packageName);

    String getCurrentScreenName();

    String getCurrentScreenClass();

    String getGmpAppId();

    long generateEventId();

    void setDefaultEventParameters(Bundle bundle);

    void resetAnalyticsData(String str);

    void logEvent(String type, String s2, Bundle bundle);

    void setUserProperty(String type, String key, Bundle bundle);

    void setMinimumSessionDuration(String packageName);

    Map<String, Object> getUserProperties(
        String namespace, String name, boolean includeInternalProperties);
}
