package app.connection;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.vellemex.ikeyconnect.PushNotificationService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class BasePushService extends FirebaseMessagingService implements xf.b_2 {
  public volatile ServiceComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  // Lazily creates the component manager with double-checked locking
  @Override
  public final Object c() {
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
    if (!injected) {
      injected = true;
      ((WifiCommandsService_GeneratedInjector) c()).injectPushService((PushNotificationService) this);
    }
    super.onCreate();
  }
}
