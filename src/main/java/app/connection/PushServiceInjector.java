package app.connection;

import com.vellemex.ikeyconnect.PushNotificationService;

/**
 * Injects the dependencies of {@link PushNotificationService}.
 */
public interface PushServiceInjector {
    /**
     * Injects the given PushNotificationService.
     * @param p PushNotificationService to be injected
     */
    void injectPushService(PushNotificationService p);

}
