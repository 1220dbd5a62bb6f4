/*
 * Base of the messaging service that creates its Hilt component on first use and injects the
 * subclass's fields once, in onCreate. The injection casts this to PushNotificationService, so any
 * other subclass fails with ClassCastException at onCreate.
 */
package app.connection;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.vellemex.ikeyconnect.PushNotificationService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class BasePushService extends FirebaseMessagingService implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * volatile lets a thread that reads the field outside the lock see a fully built manager.
   */
  public volatile ServiceComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  // Lazily creates the component manager with double-checked locking
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    // injected stops a second injection, and the fields are set before super.onCreate runs.
    if (!injected) {
      injected = true;
      ((PushServiceInjector) generatedComponent()).injectPushService((PushNotificationService) this);
    }
    super.onCreate();
  }
}
