/*
 * Fills the dependency fields of the push notification service and the auto-unlock service from
 * the application component. Most fields come from its providers, while AppInitializer,
 * EventTranslateUseCase and ReceiverHelper are built fresh on every call; the first two are built
 * over the Application that ApplicationContextModule supplies. geofenceReceiverHelperProvider
 * feeds both the push service's preferenceStore and the auto-unlock service's
 * geofenceReceiverHelper, and lockRepositoryProvider feeds both appStateStore and lockRepository.
 */
package app.connection;

import com.vellemex.ikeyconnect.PushNotificationService;
import com.vellemex.ikeyconnect.data.remote.api.usecase.EventTranslateUseCase;
import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockService;

import receiver.ReceiverHelper;
import app.image.AppInitializer;

public final class AppServiceInjector extends PushServiceComponent {
  public final AppComponent singletonComponent;

  public AppServiceInjector(AppComponent newSingletonComponent) {
    this.singletonComponent = newSingletonComponent;
  }

  @Override
  public final void injectPushService(PushNotificationService service) {
    AppComponent singletonComponent = this.singletonComponent;
    service.preferenceStore = singletonComponent.geofenceReceiverHelperProvider.get();
    dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;
    // The module is assigned inside the argument so that the next line can ask it for the
    // Application again.
    service.notificationRepository = new AppInitializer(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule = singletonComponent.applicationContextModule));
    service.eventTranslateUseCase = new EventTranslateUseCase(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    service.appStateStore = singletonComponent.lockRepositoryProvider.get();
  }

  @Override
  public final void attach(AutoUnlockService service) {
    AppComponent singletonComponent = this.singletonComponent;
    service.viewModelFactory = singletonComponent.autoUnlockViewModelFactoryProvider.get();
    service.geofenceReceiverHelper = singletonComponent.geofenceReceiverHelperProvider.get();
    service.applicationContext = singletonComponent.applicationContextProvider.get();
    service.receiverHelper = new ReceiverHelper();
    service.lockRepository = singletonComponent.lockRepositoryProvider.get();
  }
}
