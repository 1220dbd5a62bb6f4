/*
 * Supplies Hilt's view-model factory with one constructor call per view-model class, each drawing
 * its dependencies from the application component the instance was made with. getHiltViewModelMap
 * registers a lambda for each class under the class's name and wraps it in a Provider, so nothing
 * is built until get() is called on the entry for the class that is needed. Dependencies arrive in
 * three ways: from the application component's provider fields, from AppComponent's static provide
 * methods, or as objects constructed inside the lambda, which are new for each view model. View
 * models that take saved state get the handle this component was made with.
 */
package app.connection

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.accessory.CredentialRepository
import app.accessory.UserCredentialRepository
import app.location.LocationStatus
import com.vellemex.ikeyconnect.data.remote.api.usecase.AttachPolicyUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeleteAccountUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceListUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.EventTranslateUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.SetFCMUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.VerifyAccessCodeStrengthUseCase
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel
import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel
import com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel
import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import com.vellemex.ikeyconnect.ui.account.LoginViewModel
import com.vellemex.ikeyconnect.ui.account.createAccount.CreateAccountViewModel
import com.vellemex.ikeyconnect.ui.account.forgotPassword.ForgotPasswordConfirmViewModel
import com.vellemex.ikeyconnect.ui.account.forgotPassword.ForgotPasswordViewModel
import com.vellemex.ikeyconnect.ui.account_management.MemberManagementViewModel
import com.vellemex.ikeyconnect.ui.account_management.my_profile.MyProfileViewModel
import com.vellemex.ikeyconnect.ui.account_management.security.SecurityViewModel
import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel
import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryWifiListViewModel
import com.vellemex.ikeyconnect.ui.add_accessory.pairing.PairingAccessoryViewModel
import com.vellemex.ikeyconnect.ui.add_accessory.scan_qrcode.ScanAccessoryQRCodeViewModel
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel
import com.vellemex.ikeyconnect.ui.add_lock.installation.InstallationInstructionsViewModel
import com.vellemex.ikeyconnect.ui.add_lock.lock_overview.ZaldaTroViewModel
import com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingViewModel
import com.vellemex.ikeyconnect.ui.add_lock.request_location.RequestLocationViewModel
import com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode.ScanLockQRCodeViewModel
import com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLockLocationViewModel
import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel
import com.vellemex.ikeyconnect.ui.auto_unlock.SetLocationViewModel
import com.vellemex.ikeyconnect.ui.guiding.ScanQRCodeViewModel
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import com.vellemex.ikeyconnect.ui.settings.accessory.AccessorySettingsViewModel
import com.vellemex.ikeyconnect.ui.settings.b_command.ble.BCmdSettingsViewModel
import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel
import com.vellemex.ikeyconnect.ui.settings.bind_device.BindDeviceViewModel
import com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel
import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import com.vellemex.ikeyconnect.ui.settings.event_log.EventLogViewModel
import com.vellemex.ikeyconnect.ui.settings.firmware_update.FirmwareUpdateViewModel
import com.vellemex.ikeyconnect.ui.users.UsersViewModel
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import javax.inject.Provider
import usecase.IsNetworkConnectedUseCase
import usecase.ParsingQRCodeFromImageUriUseCase

/**
 * The component of one view model, which [ViewModelComponentImpl] builds for Hilt's view-model
 * factory: its map holds, under each key of the activity component's view-model keys, a provider
 * that builds a new view model of that class from the application component's providers and the
 * view model's [SavedStateHandle].
 */
class HiltViewModelComponent(
  val singletonComponent: AppComponent,
  val savedStateHandle: SavedStateHandle,
) : FragmentComponentBase(), ViewModelComponent {

  /**
   * Short alias for singletonComponent, the same object, which keeps the long constructor lists
   * below readable.
   */
  private val c = singletonComponent

  /**
   * A getter, not a stored value: each read asks Hilt's factory for the Application held by the
   * component's appModule. The lookup therefore happens while a view model is being constructed,
   * not when this component is made.
   */
  private val application: Application
    get() = ApplicationContextModule_ProvideApplicationFactory.provideApplication(c.appModule)

  /**
   * Builds a new repository on every call over the DAO from deviceDaoRoomProvider. Each view model
   * that takes one gets its own repository object, whatever the provider hands out for the DAO.
   */
  private fun credentialRepository() = CredentialRepository(c.deviceDaoRoomProvider.get())

  /**
   * Same pattern over a different provider, deviceRoomDaoProvider. Keep the two apart:
   * CredentialRepository and UserCredentialRepository are built over the DAOs of different
   * providers.
   */
  private fun userCredentialRepository() =
      UserCredentialRepository(c.deviceRoomDaoProvider.get())

  /**
   * Used by the three use cases that the LoginViewModel and MemberManagementViewModel entries
   * build. It returns whatever accountApiProvider hands out on each call.
   */
  private fun accountApi() = c.accountApiProvider.get()

  /**
   * Builds a fresh LinkedHashMap on every call, so entries keep the order they are put in. Keys
   * come from Class.getName, the binary name, so a nested class would appear with a '$'. A class
   * that is not registered here has no entry, and Map.get returns null for it.
   */
  override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> {
    val providers = mutableMapOf<String, Provider<ViewModel>>()
    // Registering a class twice keeps only the later lambda, because map assignment replaces the
    // old value. Each Provider runs create on every get(), so two gets of one key build two
    // separate view models.
    fun put(type: Class<out ViewModel>, create: () -> ViewModel) {
      providers[type.name] = Provider { create() }
    }
    // Constructor arguments are positional, so each list must follow its view model's constructor
    // order. provideDeviceSource is a static call on AppComponent with the component passed in,
    // not a provider field.
    put(ACmdAccessCodeViewModel::class.java) {
      ACmdAccessCodeViewModel(
          application, c.autoUnlockViewModelProvider.get(), c.lockRepositoryProvider.get(),
          c.applicationContextProvider.get(), AppComponent.provideDeviceSource(c))
    }
    // Compared with the BLE access-code entry above, this one takes the toast exception handler
    // and the IoT service in place of the lock repository and the device source.
    put(DCmdSettingsViewModel::class.java) {
      DCmdSettingsViewModel(
          application, c.autoUnlockViewModelProvider.get(), c.toastExceptionHandlerProvider.get(),
          c.applicationContextProvider.get(), c.sunionIotServiceProvider.get())
    }
    // Takes the same four arguments in the same order as the BCmdSettingsViewModel entry below.
    put(ACmdSettingsViewModel::class.java) {
      ACmdSettingsViewModel(
          application, c.autoUnlockViewModelProvider.get(), c.toastExceptionHandlerProvider.get(),
          c.applicationContextProvider.get())
    }
    // provideDeviceManager is a static call on AppComponent. The ConnectWifiViewModel entry calls
    // it too; whether both get one manager depends on that method.
    put(AccessoryConnectWifiViewModel::class.java) {
      AccessoryConnectWifiViewModel(
          application, c.autoUnlockViewModelProvider.get(), c.lockCallbackProvider.get(),
          c.geofenceReceiverHelperProvider.get(), c.sunionIotServiceProvider.get(),
          AppComponent.provideDeviceManager(c))
    }
    put(AccessorySettingsViewModel::class.java) {
      AccessorySettingsViewModel(
          application, c.autoUnlockViewModelProvider.get(), c.sunionIotServiceProvider.get(),
          c.toastExceptionHandlerProvider.get(), c.topicRepositoryImplProvider.get())
    }
    // No application here: the list starts with the auto-unlock provider's object.
    put(AccessoryWifiListViewModel::class.java) {
      AccessoryWifiListViewModel(
          c.autoUnlockViewModelProvider.get(), c.lockMqttCallbackUseCaseProvider.get(),
          c.sunionIotServiceProvider.get())
    }
    // The application comes eighth here rather than first as in most entries, matching this
    // constructor's own order.
    put(AdminCodeViewModel::class.java) {
      AdminCodeViewModel(
          c.geofenceTaskProvider.get(), c.deviceConnectUseCaseProvider.get(),
          c.autoUnlockViewModelProvider.get(), c.lockRepositoryProvider.get(),
          c.deviceOrderUseCaseProvider.get(), c.lockMqttCallbackUseCaseProvider.get(),
          c.toastExceptionHandlerProvider.get(), application, c.sunionIotServiceProvider.get())
    }
    // LocationStatus is built here from the application. This view model and
    // RequestLocationViewModel therefore each get their own instance rather than a shared one.
    put(AutoUnlockViewModel::class.java) {
      AutoUnlockViewModel(
          application, c.autoUnlockViewModelProvider.get(), c.toastExceptionHandlerProvider.get(),
          c.applicationContextProvider.get(), c.topicRepositoryImplProvider.get(),
          c.lockRepositoryProvider.get(), c.geofencingUseCaseProvider.get(),
          c.pendingGeofenceTaskUseCaseProvider.get(), LocationStatus(application),
          c.sunionIotServiceProvider.get())
    }
    // Same four arguments, in the same order, as the ACmdSettingsViewModel entry above.
    put(BCmdSettingsViewModel::class.java) {
      BCmdSettingsViewModel(
          application, c.autoUnlockViewModelProvider.get(), c.toastExceptionHandlerProvider.get(),
          c.applicationContextProvider.get())
    }
    put(BindDeviceViewModel::class.java) {
      BindDeviceViewModel(
          c.lockRepositoryProvider.get(), c.sunionIotServiceProvider.get(),
          c.toastExceptionHandlerProvider.get(), c.autoUnlockViewModelProvider.get(),
          c.lockMqttCallbackUseCaseProvider.get())
    }
    // VerifyAccessCodeStrengthUseCase takes no arguments and is built anew for each view model.
    put(ChangeAdminCodeViewModel::class.java) {
      ChangeAdminCodeViewModel(
          application, VerifyAccessCodeStrengthUseCase(), c.sunionIotServiceProvider.get(),
          c.toastExceptionHandlerProvider.get(), c.autoUnlockViewModelProvider.get(),
          c.applicationContextProvider.get(), c.topicRepositoryImplProvider.get())
    }
    put(ConnectWifiViewModel::class.java) {
      ConnectWifiViewModel(
          application, c.autoUnlockViewModelProvider.get(), c.lockRepositoryProvider.get(),
          c.deviceOrderUseCaseProvider.get(), c.geofenceReceiverHelperProvider.get(),
          c.sunionIotServiceProvider.get(), AppComponent.provideDeviceManager(c))
    }
    // Passes this component's savedStateHandle. Because the component serves one view model, the
    // handle is that view model's own; the forgot-password, login and profile entries do the same.
    put(CreateAccountViewModel::class.java) {
      CreateAccountViewModel(application, savedStateHandle, c.authRepositoryProvider.get())
    }
    put(DCmdAccessCodeViewModel::class.java) {
      DCmdAccessCodeViewModel(
          application, c.autoUnlockViewModelProvider.get(), c.lockRepositoryProvider.get(),
          c.applicationContextProvider.get(), AppComponent.provideDeviceSource(c))
    }
    // Calls both repository factories, so this view model gets a CredentialRepository and a
    // UserCredentialRepository made just for it. The user-credential one comes first in the list.
    put(VelnoNiaUserViewModel::class.java) {
      VelnoNiaUserViewModel(
          application, c.autoUnlockViewModelProvider.get(), c.applicationContextProvider.get(),
          c.lockRepositoryProvider.get(), userCredentialRepository(), credentialRepository())
    }
    // EventTranslateUseCase is built here from the application rather than taken from a provider,
    // so it is new for each view model.
    put(EventLogViewModel::class.java) {
      EventLogViewModel(
          c.sunionIotServiceProvider.get(), EventTranslateUseCase(application),
          c.toastExceptionHandlerProvider.get(), c.autoUnlockViewModelProvider.get(),
          c.applicationContextProvider.get(), c.topicRepositoryImplProvider.get())
    }
    put(FirmwareUpdateViewModel::class.java) {
      FirmwareUpdateViewModel(
          application, c.sunionIotServiceProvider.get(), c.geofenceTaskProvider.get(),
          c.deviceConnectUseCaseProvider.get(), c.autoUnlockViewModelProvider.get(),
          c.applicationContextProvider.get(), c.topicRepositoryImplProvider.get(),
          c.lockMqttCallbackUseCaseProvider.get())
    }
    // Same three arguments in the same order as the ForgotPasswordViewModel and
    // CreateAccountViewModel entries.
    put(ForgotPasswordConfirmViewModel::class.java) { ForgotPasswordConfirmViewModel(application, savedStateHandle, c.authRepositoryProvider.get()) }
    put(ForgotPasswordViewModel::class.java) {
      ForgotPasswordViewModel(application, savedStateHandle, c.authRepositoryProvider.get())
    }
    // DeviceListUseCase is assembled here from three provider results, one of them
    // sunionIotServiceProvider. That provider is also passed to HomeViewModel directly, so both
    // see one service only if it returns the same object each time.
    put(HomeViewModel::class.java) {
      HomeViewModel(
          application, c.autoUnlockViewModelProvider.get(), c.toastExceptionHandlerProvider.get(),
          c.lockRepositoryProvider.get(), c.lockCallbackProvider.get(), c.userRepositoryProvider.get(),
          c.sunionIotServiceProvider.get(),
          DeviceListUseCase(c.awsIotMqttManagerProvider.get(), c.topicRepositoryProvider.get(), c.sunionIotServiceProvider.get()),
          c.userSyncUseCaseProvider.get(), c.deviceOrderUseCaseProvider.get(),
          c.lockMqttCallbackUseCaseProvider.get(), c.deviceAccessUseCaseProvider.get(),
          c.geofenceReceiverHelperProvider.get(), c.topicRepositoryImplProvider.get())
    }
    // The smallest entry: only the auto-unlock provider's object.
    put(InstallationInstructionsViewModel::class.java) {
      InstallationInstructionsViewModel(c.autoUnlockViewModelProvider.get())
    }
    put(ZaldaTroViewModel::class.java) {
      ZaldaTroViewModel(
          c.lockRepositoryProvider.get(), c.autoUnlockViewModelProvider.get(),
          c.toastExceptionHandlerProvider.get(), c.deviceOrderUseCaseProvider.get(),
          c.sunionIotServiceProvider.get())
    }
    // savedStateHandle comes second and the application third here, unlike the account entries
    // above. AttachPolicyUseCase is built over accountApi() for this view model alone.
    put(LoginViewModel::class.java) {
      LoginViewModel(
          c.authRepositoryProvider.get(), savedStateHandle, application,
          AttachPolicyUseCase(accountApi()), c.topicRepositoryImplProvider.get(),
          c.geofenceReceiverHelperProvider.get())
    }
    // authRepositoryProvider.get() is called twice, once for the view model and once inside
    // DeleteAccountUseCase, and accountApi() is also called twice. They share an object only when
    // the provider returns one instance.
    put(MemberManagementViewModel::class.java) {
      MemberManagementViewModel(
          c.authRepositoryProvider.get(), DeleteAccountUseCase(accountApi(), c.authRepositoryProvider.get()),
          application, SetFCMUseCase(accountApi(), c.geofenceReceiverHelperProvider.get()),
          c.cognitoCredentialsProvider.get(), c.lockRepositoryProvider.get())
    }
    // Takes no application, only the auth repository and the handle.
    put(MyProfileViewModel::class.java) {
      MyProfileViewModel(c.authRepositoryProvider.get(), savedStateHandle)
    }
    put(PairingViewModel::class.java) {
      PairingViewModel(
          c.geofenceTaskProvider.get(), c.autoUnlockViewModelProvider.get(), c.lockRepositoryProvider.get(),
          c.deviceConnectUseCaseProvider.get(), c.deviceOrderUseCaseProvider.get(),
          c.toastExceptionHandlerProvider.get(), c.applicationContextProvider.get())
    }
    put(PairingAccessoryViewModel::class.java) {
      PairingAccessoryViewModel(
          c.geofenceTaskProvider.get(), c.autoUnlockViewModelProvider.get(),
          c.lockCallbackProvider.get(), c.deviceConnectUseCaseProvider.get(),
          c.applicationContextProvider.get(), c.sunionIotServiceProvider.get(),
          c.lockMqttCallbackUseCaseProvider.get())
    }
    // Builds its own LocationStatus, as the AutoUnlockViewModel entry does.
    put(RequestLocationViewModel::class.java) {
      RequestLocationViewModel(application, c.autoUnlockViewModelProvider.get(), LocationStatus(application))
    }
    // ParsingQRCodeFromImageUriUseCase and IsNetworkConnectedUseCase are new for each view model.
    // The two other QR-code entries below build them the same way.
    put(ScanAccessoryQRCodeViewModel::class.java) {
      ScanAccessoryQRCodeViewModel(
          ParsingQRCodeFromImageUriUseCase(), c.lockCallbackProvider.get(), application,
          c.autoUnlockViewModelProvider.get(), IsNetworkConnectedUseCase(application),
          c.geofenceReceiverHelperProvider.get())
    }
    // provideDeviceUseCase is another static call on AppComponent; the WifiListViewModel entry
    // calls it too.
    put(ScanLockQRCodeViewModel::class.java) {
      ScanLockQRCodeViewModel(
          ParsingQRCodeFromImageUriUseCase(), c.lockRepositoryProvider.get(), application,
          c.autoUnlockViewModelProvider.get(), IsNetworkConnectedUseCase(application),
          AppComponent.provideDeviceUseCase(c), c.geofenceReceiverHelperProvider.get(),
          c.sunionIotServiceProvider.get(), c.lockMqttCallbackUseCaseProvider.get())
    }
    put(ScanQRCodeViewModel::class.java) {
      ScanQRCodeViewModel(
          ParsingQRCodeFromImageUriUseCase(), application, c.autoUnlockViewModelProvider.get(),
          c.lockRepositoryProvider.get(), IsNetworkConnectedUseCase(application))
    }
    put(SecurityViewModel::class.java) {
      SecurityViewModel(application, c.authRepositoryProvider.get())
    }
    // The AutoUnlockViewModel argument list without the application and the LocationStatus, in the
    // same relative order.
    put(SetLocationViewModel::class.java) {
      SetLocationViewModel(
          c.autoUnlockViewModelProvider.get(), c.toastExceptionHandlerProvider.get(),
          c.applicationContextProvider.get(), c.topicRepositoryImplProvider.get(),
          c.lockRepositoryProvider.get(), c.geofencingUseCaseProvider.get(),
          c.pendingGeofenceTaskUseCaseProvider.get(), c.sunionIotServiceProvider.get())
    }
    put(SetLockLocationViewModel::class.java) {
      SetLockLocationViewModel(
          c.autoUnlockViewModelProvider.get(), c.toastExceptionHandlerProvider.get(),
          c.lockRepositoryProvider.get(), c.sunionIotServiceProvider.get())
    }
    put(UsersViewModel::class.java) {
      UsersViewModel(
          application, c.autoUnlockViewModelProvider.get(), c.sunionIotServiceProvider.get(),
          c.authRepositoryProvider.get(), c.toastExceptionHandlerProvider.get(),
          c.applicationContextProvider.get(), c.topicRepositoryImplProvider.get(),
          c.geofenceReceiverHelperProvider.get())
    }
    // provideDeviceSource again, as in the two BLE access-code entries, but placed last here.
    put(WiFiACmdAccessCodeViewModel::class.java) {
      WiFiACmdAccessCodeViewModel(
          application, c.autoUnlockViewModelProvider.get(), c.lockRepositoryProvider.get(),
          c.sunionIotServiceProvider.get(), c.authRepositoryProvider.get(),
          c.topicRepositoryImplProvider.get(), c.toastExceptionHandlerProvider.get(),
          AppComponent.provideDeviceSource(c))
    }
    put(WiFiACmdSettingsViewModel::class.java) {
      WiFiACmdSettingsViewModel(
          application, c.autoUnlockViewModelProvider.get(), c.sunionIotServiceProvider.get(),
          c.toastExceptionHandlerProvider.get(), c.topicRepositoryImplProvider.get())
    }
    put(WiFiBCmdSettingsViewModel::class.java) {
      WiFiBCmdSettingsViewModel(
          application, c.autoUnlockViewModelProvider.get(), c.sunionIotServiceProvider.get(),
          c.toastExceptionHandlerProvider.get(), c.topicRepositoryImplProvider.get(),
          c.lockRepositoryProvider.get(), c.lockMqttCallbackUseCaseProvider.get())
    }
    put(VelnoNiaSettingsViewModel::class.java) {
      VelnoNiaSettingsViewModel(
          application, c.autoUnlockViewModelProvider.get(), c.toastExceptionHandlerProvider.get(),
          c.applicationContextProvider.get(), c.lockCallbackProvider.get())
    }
    put(WiFiVelnoNiaSettingsViewModel::class.java) {
      WiFiVelnoNiaSettingsViewModel(
          application, c.autoUnlockViewModelProvider.get(), c.sunionIotServiceProvider.get(),
          c.toastExceptionHandlerProvider.get(), c.topicRepositoryImplProvider.get(),
          c.lockMqttCallbackUseCaseProvider.get(), c.lockCallbackProvider.get())
    }
    // Like the VelnoNiaUserViewModel entry, gets its own pair of repositories from the factories
    // at the top, in the same order.
    put(WiFiVelnoNiaUserViewModel::class.java) {
      WiFiVelnoNiaUserViewModel(
          application, c.autoUnlockViewModelProvider.get(), c.sunionIotServiceProvider.get(),
          c.topicRepositoryImplProvider.get(), c.toastExceptionHandlerProvider.get(),
          c.lockMqttCallbackUseCaseProvider.get(), c.deviceAccountUseCaseProvider.get(),
          userCredentialRepository(), credentialRepository())
    }
    // provideDeviceUseCase sits sixth here, between the MQTT callback use case and the geofence
    // receiver helper.
    put(WifiListViewModel::class.java) {
      WifiListViewModel(
          c.autoUnlockViewModelProvider.get(), c.lockRepositoryProvider.get(),
          c.deviceOrderUseCaseProvider.get(), c.toastExceptionHandlerProvider.get(),
          c.lockMqttCallbackUseCaseProvider.get(), AppComponent.provideDeviceUseCase(c),
          c.geofenceReceiverHelperProvider.get(), c.sunionIotServiceProvider.get())
    }
    // Handed back typed as a read-only Map, so code holding it through that type cannot add
    // entries.
    return providers
  }
}
