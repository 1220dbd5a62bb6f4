/*
 * Activity-level component for MainActivity. injectMainActivity copies seven objects from the
 * application component's providers into the activity's fields. On the view-model side, a fixed
 * set of view model class names is paired with a ViewModelComponentImpl builder for Hilt's
 * factory. getHiltInternalFactoryFactory and getViewModelComponentBuilder each build a new
 * ViewModelComponentImpl from the two components held here, so no builder state is shared between
 * calls.
 */
package app.connection;

import com.vellemex.ikeyconnect.MainActivity;

public final class ViewModelFactoryModule extends MainActivityComponent {
  public final AppComponent singletonComponent;
  public final ActivityRetainedComponent activityRetainedComponent;

  public ViewModelFactoryModule(AppComponent newSingletonComponent, ActivityRetainedComponent newActivityRetainedComponent) {
    this.singletonComponent = newSingletonComponent;
    this.activityRetainedComponent = newActivityRetainedComponent;
  }

  @Override
  public final void injectMainActivity(MainActivity mainActivity) {
    // Every field comes from the application component, none from this one, and the field names
    // often differ from the provider names: statefulConnection comes from
    // applicationContextProvider, preferenceStore from geofenceReceiverHelperProvider,
    // mqttStatefulConnection from topicRepositoryImplProvider and geofencingClient from
    // bluetoothScannerProvider. AppServiceInjector also reads applicationContextProvider and
    // geofenceReceiverHelperProvider, so changing either provider changes what both injectors
    // receive.
    AppComponent singletonComponent = this.singletonComponent;
    mainActivity.statefulConnection = singletonComponent.applicationContextProvider.get();
    mainActivity.preferenceStore = singletonComponent.geofenceReceiverHelperProvider.get();
    mainActivity.mqttManager = singletonComponent.awsIotMqttManagerProvider.get();
    mainActivity.mqttStatefulConnection = singletonComponent.topicRepositoryImplProvider.get();
    mainActivity.geofenceTaskUseCase = singletonComponent.pendingGeofenceTaskUseCaseProvider.get();
    mainActivity.geofencingUseCase = singletonComponent.geofencingUseCaseProvider.get();
    mainActivity.geofencingClient = singletonComponent.bluetoothScannerProvider.get();
  }

  @Override
  public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Hilt's factory uses the key set to decide which requested view models it creates through a
    // view model component. The builder it receives still needs its SavedStateHandle and
    // ViewModelLifecycle set before build.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentImpl(singletonComponent, activityRetainedComponent));
  }

  @Override
  public final java.util.Set<String> getViewModelKeys() {
    // The keys are fully qualified class names, matched as plain strings, 42 in all: six leading
    // arguments plus the array of Guava's varargs overload of ImmutableSet.of. If a view model
    // class is renamed or moved without updating its string here, the Hilt factory no longer
    // creates it.
    return com.google.common.collect.ImmutableSet.of("com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel", "com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel", "com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel", "com.vellemex.ikeyconnect.ui.settings.accessory.AccessorySettingsViewModel", "com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryWifiListViewModel", "com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel", new String[]{"com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel", "com.vellemex.ikeyconnect.ui.settings.b_command.ble.BCmdSettingsViewModel", "com.vellemex.ikeyconnect.ui.settings.bind_device.BindDeviceViewModel", "com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel", "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel", "com.vellemex.ikeyconnect.ui.account.createAccount.CreateAccountViewModel", "com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel", "com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel", "com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel", "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel", "com.vellemex.ikeyconnect.ui.settings.event_log.EventLogViewModel", "com.vellemex.ikeyconnect.ui.settings.firmware_update.FirmwareUpdateViewModel", "com.vellemex.ikeyconnect.ui.account.forgotPassword.ForgotPasswordConfirmViewModel", "com.vellemex.ikeyconnect.ui.account.forgotPassword.ForgotPasswordViewModel", "com.vellemex.ikeyconnect.ui.home.HomeViewModel", "com.vellemex.ikeyconnect.ui.add_lock.installation.InstallationInstructionsViewModel", "com.vellemex.ikeyconnect.ui.add_lock.lock_overview.ZaldaTroViewModel", "com.vellemex.ikeyconnect.ui.account.LoginViewModel", "com.vellemex.ikeyconnect.ui.account_management.MemberManagementViewModel", "com.vellemex.ikeyconnect.ui.account_management.my_profile.MyProfileViewModel", "com.vellemex.ikeyconnect.ui.add_accessory.pairing.PairingAccessoryViewModel", "com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingViewModel", "com.vellemex.ikeyconnect.ui.add_lock.request_location.RequestLocationViewModel", "com.vellemex.ikeyconnect.ui.add_accessory.scan_qrcode.ScanAccessoryQRCodeViewModel", "com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode.ScanLockQRCodeViewModel", "com.vellemex.ikeyconnect.ui.guiding.ScanQRCodeViewModel", "com.vellemex.ikeyconnect.ui.account_management.security.SecurityViewModel", "com.vellemex.ikeyconnect.ui.auto_unlock.SetLocationViewModel", "com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLockLocationViewModel", "com.vellemex.ikeyconnect.ui.users.UsersViewModel", "com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel", "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel", "com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel", "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel", "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel", "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel"});
  }

  @Override
  public final ViewModelComponentImpl getViewModelComponentBuilder() {
    // Returns a new builder on every call, over the same components that
    // getHiltInternalFactoryFactory uses.
    return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent);
  }

  @Override
  public final void clearState() {
  }

  @Override
  public final void inject() {
  }
}
