/*
 * Builds and wires the app-wide object graph by hand. Each lateinit field holds a
 * StartupInitializer created in initialize() with a numeric id, and SwitchingProvider.get() maps
 * that id to the code that builds the matching object, pulling its own dependencies from the other
 * fields of the same component. The graph covers the BLE client and lock command use cases, the
 * device database and its DAOs, the OkHttp and Retrofit stack, and the AWS mobile, IoT MQTT and
 * Cognito objects. SwitchingProvider builds nothing until its get() is called. The geofence
 * injector and the service and activity builders read these providers, so initialize() must finish
 * inside the constructor before any of them is used.
 */
package app.connection

import android.content.Context
import android.os.PowerManager
import app.accessory.AccessoryDao
import app.accessory.AccessoryRepository
import store.PreferenceStore
import app.accessory.AllLock
import app.accessory.CredentialDao
import app.accessory.DeviceRepository
import app.accessory.LocalAccessDao
import app.accessory.LocalAccessRepository
import app.accessory.LocalDeviceDao
import app.accessory.LockDataSource
import app.accessory.LockProvider
import app.accessory.OldDeviceDao
import app.accessory.OldDeviceRepository
import app.accessory.UserCredentialRepository
import app.auth.CognitoAuthHelper
import app.auth.CognitoSessionHelper
import app.ble.codec.BleCmdRepository
import app.ble.codec.BleConnectionManager
import app.ble.codec.BleSessionState
import app.ble.command.BleCommandCodec
import app.ble.command.ResponseMatcher
import app.ble.flow.AccessCodeUseCase
import app.ble.flow.AdminCodeUseCase
import app.ble.flow.BleContext
import app.ble.flow.BleNotificationSource
import app.ble.flow.BleStateMonitor
import app.ble.flow.BluetoothChecker
import app.ble.flow.CredentialSession
import app.ble.flow.DataUseCase
import app.ble.flow.DeviceInfo
import app.ble.flow.DeviceStatusA2UseCase
import app.ble.flow.DeviceStatusHolder
import app.ble.flow.FactoryResetSession
import app.ble.flow.LockAccessUseCase
import app.ble.flow.LockBleUserUseCase
import app.ble.flow.LockConfig80UseCase
import app.ble.flow.LockConfigA0UseCase
import app.ble.flow.LockConfigD4UseCase
import app.ble.flow.LockDeviceStatusUseCase
import app.ble.flow.LockDirectionUseCase
import app.ble.flow.LockEventLogUseCase
import app.ble.flow.LockNameUseCase
import app.ble.flow.LockTimeUseCase
import app.ble.flow.LockTokenUseCase
import app.ble.flow.LockWifiUseCase
import app.ble.flow.OtaUseCase
import app.ble.flow.PlugConfigUseCase
import app.ble.flow.UserUseCase
import app.cognito.CognitoConfigHolder
import app.error.ToastHttpException
import inject.StartupInitializer
import dagger.hilt.android.internal.modules.ApplicationContextModule as StartupArguments
import app.preferences.PreferenceStoreHolder
import com.google.android.gms.location.GeofencingClient as BluetoothScanner
import com.google.android.gms.location.LocationServices.getGeofencingClient as BluetoothScannerImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory as ApplicationFactory
import app.startup.UserStateCallback
import app.task.GeofenceTaskRunner
import dagger.internal.Preconditions
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amazonaws.regions.Regions
import com.google.gson.GsonBuilder
import com.polidea.rxandroidble2.RxBleClient
import com.vellemex.ikeyconnect.data.local.DeviceDatabase
import com.vellemex.ikeyconnect.data.remote.api.AccountAPI
import com.vellemex.ikeyconnect.data.remote.api.AuthInterceptor
import com.vellemex.ikeyconnect.data.remote.api.DeviceAPI
import com.vellemex.ikeyconnect.data.remote.api.DeviceEndpointAPI
import com.vellemex.ikeyconnect.data.remote.api.ErrorInterceptor
import com.vellemex.ikeyconnect.data.remote.api.NetworkErrorRetryInterceptor
import com.vellemex.ikeyconnect.data.remote.api.RemoteDeviceRepository
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceOrderUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.GeofencingUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.LockMqttCallbackUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.PendingGeofenceTaskUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.UserSyncUseCase
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepository
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepositoryImpl
import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockUseCase
import com.vellemex.ikeyconnect.ui.auto_unlock.GeofenceBroadcastReceiver
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Implements the injector and builder methods declared by AppComponent2. The one constructor
 * argument is the application module, and every branch that needs a Context or the Application
 * reads it through appModule.
 */
class AppComponent(
  val appModule: StartupArguments
) : AppComponent2() {

  /**
   * Handed to every provider in initialize() and to both child component builders. Inside the
   * constructor it is already this same object, so each provider reads the fields of the component
   * that is still being built.
   */
  val self = this

  /** The application module under the name the service component (AppServiceInjector) reads. */
  @JvmField val applicationContextModule: StartupArguments = appModule

  /**
   * Yields the BleConnectionManager from id 1, going by its type argument. Nearly every BLE use
   * case branch and injectGeofenceReceiver read it, so all of them depend on the RxBleClient chain
   * under ids 2 to 4.
   */
  lateinit var applicationContextProvider: StartupInitializer<BleConnectionManager>

  lateinit var awsMobileClientProvider: StartupInitializer<AWSMobileClient>

  /**
   * Yields the LockProvider from id 13. That branch reads AllLock (id 18), so a single get() here
   * builds most of the BLE use case layer as well.
   */
  lateinit var autoUnlockViewModelProvider: StartupInitializer<LockProvider>

  /**
   * Yields AutoUnlockUseCase from id 0, the root of the geofence receiver's graph. It reads ids 1,
   * 5 and 13, and through them reaches most other branches.
   */
  lateinit var autoUnlockViewModelFactoryProvider: StartupInitializer<AutoUnlockUseCase>

  /**
   * Yields the DeviceDatabase from id 16. Ids 15, 17, 39, 40, 55 and 59 each call get() on it
   * before taking one DAO from the result.
   */
  lateinit var deviceDatabaseProvider: StartupInitializer<DeviceDatabase>

  lateinit var deviceDaoProvider: StartupInitializer<LocalDeviceDao>

  lateinit var deviceLocalDaoProvider: StartupInitializer<AccessoryDao>

  lateinit var lockRepositoryProvider: StartupInitializer<DeviceRepository>

  lateinit var rxBleClientProvider: StartupInitializer<RxBleClient>

  lateinit var bleRepositoryProvider: StartupInitializer<BleCmdRepository>

  lateinit var bleDeviceProvider: StartupInitializer<BleSessionState>

  /**
   * Yields the IoT service built by id 5. That service wraps the repository of id 6, which in turn
   * wraps the two Retrofit interfaces of ids 7 and 12.
   */
  lateinit var sunionIotServiceProvider: StartupInitializer<SunionIotService>

  lateinit var remoteDeviceRepositoryProvider: StartupInitializer<RemoteDeviceRepository>

  lateinit var deviceApiProvider: StartupInitializer<DeviceAPI>

  lateinit var deviceEndpointApiProvider: StartupInitializer<DeviceEndpointAPI>

  lateinit var toastExceptionHandlerProvider: StartupInitializer<ToastHttpException>

  lateinit var contextProvider: StartupInitializer<Context>

  /**
   * Yields the OkHttpClient from id 8, the shared HTTP client of Retrofit branches 7, 12 and 56.
   * Building it first builds AWSMobileClient (id 9) and ToastHttpException (id 10).
   */
  lateinit var httpClientProvider: StartupInitializer<OkHttpClient>

  /**
   * Yields AllLock from id 18, which takes more constructor arguments than any other branch here.
   * Only id 13 reads it.
   */
  lateinit var lockStorageProvider: StartupInitializer<AllLock>

  lateinit var deviceUseCaseProvider: StartupInitializer<AdminCodeUseCase>

  lateinit var deviceSyncUseCaseProvider: StartupInitializer<DeviceStatusHolder>

  lateinit var deviceUpdateUseCaseProvider: StartupInitializer<DeviceStatusA2UseCase>

  lateinit var deviceStateUseCaseProvider: StartupInitializer<DeviceInfo>

  lateinit var deviceLockUseCaseProvider: StartupInitializer<LockDirectionUseCase>

  lateinit var deviceUnlockUseCaseProvider: StartupInitializer<LockNameUseCase>

  lateinit var deviceKeyUseCaseProvider: StartupInitializer<LockTimeUseCase>

  lateinit var deviceInviteUseCaseProvider: StartupInitializer<LockConfigD4UseCase>

  lateinit var deviceLogUseCaseProvider: StartupInitializer<LockConfigA0UseCase>

  lateinit var deviceSettingUseCaseProvider: StartupInitializer<LockConfig80UseCase>

  lateinit var deviceAccessUseCaseProvider: StartupInitializer<LockTokenUseCase>

  lateinit var deviceScheduleUseCaseProvider: StartupInitializer<LockBleUserUseCase>

  lateinit var deviceNotifyUseCaseProvider: StartupInitializer<FactoryResetSession>

  lateinit var deviceRecordUseCaseProvider: StartupInitializer<AccessCodeUseCase>

  lateinit var deviceGuestUseCaseProvider: StartupInitializer<LockAccessUseCase>

  lateinit var deviceTimeUseCaseProvider: StartupInitializer<OtaUseCase>

  /**
   * Yields the ResponseMatcher from id 35. Among the shown code, only provideDeviceManager reads
   * it, passing it to LockWifiUseCase.
   */
  lateinit var deviceCommandRepositoryProvider: StartupInitializer<ResponseMatcher>

  lateinit var authRepositoryProvider: StartupInitializer<AuthRepository>

  lateinit var userSyncUseCaseProvider: StartupInitializer<UserSyncUseCase>

  lateinit var deviceOrderUseCaseProvider: StartupInitializer<DeviceOrderUseCase>

  lateinit var deviceLocalSourceProvider: StartupInitializer<LocalAccessDao>

  lateinit var deviceRoomDaoProvider: StartupInitializer<LockDataSource>

  lateinit var lockCallbackProvider: StartupInitializer<AccessoryRepository>

  lateinit var lockMqttCallbackUseCaseProvider: StartupInitializer<LockMqttCallbackUseCase>

  lateinit var lockDeviceStatusProvider: StartupInitializer<LockDeviceStatusUseCase>

  lateinit var deviceWorkerProvider: StartupInitializer<BleContext>

  /**
   * Yields the PowerManager system service from id 45. Its only reader here is BleContext (id 44).
   */
  lateinit var powerManagerProvider: StartupInitializer<PowerManager>

  /**
   * Yields the PreferenceStore built by id 46 around the module context. Id 63 wraps it in
   * PreferenceStoreHolder.
   */
  lateinit var geofenceReceiverHelperProvider: StartupInitializer<PreferenceStore>

  /**
   * Yields the MQTT manager from id 47. Id 48 reads it together with the IotTopics of id 49.
   */
  lateinit var awsIotMqttManagerProvider: StartupInitializer<AWSIotMqttManager>

  lateinit var topicRepositoryImplProvider: StartupInitializer<MqttStatefulConnection>

  lateinit var topicRepositoryProvider: StartupInitializer<IotTopics>

  lateinit var pendingGeofenceTaskUseCaseProvider:
      StartupInitializer<PendingGeofenceTaskUseCase>

  lateinit var geofencingUseCaseProvider: StartupInitializer<GeofencingUseCase>

  /**
   * Yields the BluetoothChecker from id 53. The next field, bluetoothScannerProvider, holds the
   * GeofencingClient from id 52 under an import alias.
   */
  lateinit var geofenceTaskProvider: StartupInitializer<BluetoothChecker>

  lateinit var bluetoothScannerProvider: StartupInitializer<BluetoothScanner>

  lateinit var deviceConnectUseCaseProvider: StartupInitializer<BleStateMonitor>

  lateinit var deviceDaoRoomProvider: StartupInitializer<CredentialDao>

  lateinit var deviceAccountUseCaseProvider: StartupInitializer<BleNotificationSource>

  /**
   * Yields the Cognito credentials provider from id 60, built with a fixed identity pool id and
   * the US_WEST_1 region.
   */
  lateinit var cognitoCredentialsProvider:
      StartupInitializer<CognitoCachingCredentialsProvider>

  lateinit var accountApiProvider: StartupInitializer<AccountAPI>

  lateinit var userDaoProvider: StartupInitializer<OldDeviceDao>

  lateinit var userRepositoryProvider: StartupInitializer<OldDeviceRepository>

  lateinit var cognitoAuthProvider: StartupInitializer<CognitoAuthHelper>

  lateinit var cognitoSessionProvider: StartupInitializer<CognitoSessionHelper>

  lateinit var cognitoUserPoolProvider: StartupInitializer<PreferenceStoreHolder>

  /**
   * Property initializers above run before this block, so appModule, self and
   * applicationContextModule are already set when initialize() hands self to the providers.
   */
  init {
    initialize()
  }

  override fun injectApplication() {}

  override fun injectService() {}

  /**
   * Fills four fields of a receiver the system creates on its own. autoUnlockUseCase comes from id
   * 0, deviceRepository from id 14 and connectionManager from id 1. Calling this triggers those
   * builds, and with id 0 most of the graph.
   */
  override fun injectGeofenceReceiver(geofenceBroadcastReceiver: GeofenceBroadcastReceiver) {
    geofenceBroadcastReceiver.autoUnlockUseCase = autoUnlockViewModelFactoryProvider.get()
    geofenceBroadcastReceiver.deviceRepository = lockRepositoryProvider.get()
    // A new GeofenceTaskRunner is made for each injection instead of coming from a provider. Ids 0
    // and 1 also make their own runners, so the receiver, its AutoUnlockUseCase and the
    // BleConnectionManager each hold a separate one.
    geofenceBroadcastReceiver.geofenceTaskRunner = GeofenceTaskRunner()
    geofenceBroadcastReceiver.connectionManager = applicationContextProvider.get()
  }

  override fun injectActivity() {}

  /**
   * Passes this component so the service component can read its providers. The init block has
   * already assigned every provider field by the time anyone can call this.
   */
  override fun serviceComponentBuilder(): ServiceComponentBuilder {
    return ServiceComponentBuilder(self)
  }

  /**
   * Same contract as serviceComponentBuilder: the activity component reads providers through the
   * component passed in.
   */
  override fun activityComponentBuilder(): ActivityComponentBuilder {
    return ActivityComponentBuilder(self)
  }

  /**
   * Every lateinit field must be assigned here before any injector or get() runs, because branches
   * read other provider fields. Reading one that is still unassigned throws
   * UninitializedPropertyAccessException.
   */
  private fun initialize() {
    // Ids do not follow field order: autoUnlockViewModelFactoryProvider gets 0 and
    // httpClientProvider gets 8. Each field must get the id whose branch builds its declared type.
    // A wrong id does not fail here; it fails as ClassCastException at the first cast that reads
    // the provider.
    applicationContextProvider = ProviderFactory.create(self, 1)
    awsMobileClientProvider = ProviderFactory.create(self, 9)
    autoUnlockViewModelProvider = ProviderFactory.create(self, 13)
    autoUnlockViewModelFactoryProvider = ProviderFactory.create(self, 0)
    deviceDatabaseProvider = ProviderFactory.create(self, 16)
    deviceDaoProvider = ProviderFactory.create(self, 15)
    deviceLocalDaoProvider = ProviderFactory.create(self, 17)
    lockRepositoryProvider = ProviderFactory.create(self, 14)
    rxBleClientProvider = ProviderFactory.create(self, 2)
    bleRepositoryProvider = ProviderFactory.create(self, 3)
    bleDeviceProvider = ProviderFactory.create(self, 4)
    sunionIotServiceProvider = ProviderFactory.create(self, 5)
    remoteDeviceRepositoryProvider = ProviderFactory.create(self, 6)
    deviceApiProvider = ProviderFactory.create(self, 7)
    deviceEndpointApiProvider = ProviderFactory.create(self, 12)
    toastExceptionHandlerProvider = ProviderFactory.create(self, 10)
    contextProvider = ProviderFactory.create(self, 11)
    httpClientProvider = ProviderFactory.create(self, 8)
    lockStorageProvider = ProviderFactory.create(self, 18)
    deviceUseCaseProvider = ProviderFactory.create(self, 19)
    deviceSyncUseCaseProvider = ProviderFactory.create(self, 20)
    deviceUpdateUseCaseProvider = ProviderFactory.create(self, 21)
    deviceStateUseCaseProvider = ProviderFactory.create(self, 22)
    deviceLockUseCaseProvider = ProviderFactory.create(self, 23)
    deviceUnlockUseCaseProvider = ProviderFactory.create(self, 24)
    deviceKeyUseCaseProvider = ProviderFactory.create(self, 25)
    deviceInviteUseCaseProvider = ProviderFactory.create(self, 26)
    deviceLogUseCaseProvider = ProviderFactory.create(self, 27)
    deviceSettingUseCaseProvider = ProviderFactory.create(self, 28)
    deviceAccessUseCaseProvider = ProviderFactory.create(self, 29)
    deviceScheduleUseCaseProvider = ProviderFactory.create(self, 30)
    deviceNotifyUseCaseProvider = ProviderFactory.create(self, 31)
    deviceRecordUseCaseProvider = ProviderFactory.create(self, 32)
    deviceGuestUseCaseProvider = ProviderFactory.create(self, 33)
    deviceTimeUseCaseProvider = ProviderFactory.create(self, 34)
    deviceCommandRepositoryProvider = ProviderFactory.create(self, 35)
    authRepositoryProvider = ProviderFactory.create(self, 36)
    deviceOrderUseCaseProvider = ProviderFactory.create(self, 37)
    userSyncUseCaseProvider = ProviderFactory.create(self, 38)
    deviceLocalSourceProvider = ProviderFactory.create(self, 39)
    deviceRoomDaoProvider = ProviderFactory.create(self, 40)
    lockCallbackProvider = ProviderFactory.create(self, 41)
    lockMqttCallbackUseCaseProvider = ProviderFactory.create(self, 42)
    lockDeviceStatusProvider = ProviderFactory.create(self, 43)
    deviceWorkerProvider = ProviderFactory.create(self, 44)
    powerManagerProvider = ProviderFactory.create(self, 45)
    geofenceReceiverHelperProvider = ProviderFactory.create(self, 46)
    awsIotMqttManagerProvider = ProviderFactory.create(self, 47)
    topicRepositoryImplProvider = ProviderFactory.create(self, 48)
    topicRepositoryProvider = ProviderFactory.create(self, 49)
    pendingGeofenceTaskUseCaseProvider = ProviderFactory.create(self, 50)
    geofencingUseCaseProvider = ProviderFactory.create(self, 51)
    bluetoothScannerProvider = ProviderFactory.create(self, 52)
    geofenceTaskProvider = ProviderFactory.create(self, 53)
    deviceConnectUseCaseProvider = ProviderFactory.create(self, 54)
    deviceDaoRoomProvider = ProviderFactory.create(self, 55)
    // Ids 57, 60, 56, 59 and 58 are assigned out of sequence. Only the pairing of each field with
    // its id matters, not the order of these lines.
    deviceAccountUseCaseProvider = ProviderFactory.create(self, 57)
    cognitoCredentialsProvider = ProviderFactory.create(self, 60)
    accountApiProvider = ProviderFactory.create(self, 56)
    userDaoProvider = ProviderFactory.create(self, 59)
    userRepositoryProvider = ProviderFactory.create(self, 58)
    cognitoAuthProvider = ProviderFactory.create(self, 61)
    cognitoSessionProvider = ProviderFactory.create(self, 62)
    cognitoUserPoolProvider = ProviderFactory.create(self, 63)
  }

  // Builds the dependency that belongs to the given provider id.
  class SwitchingProvider<T : Any>(
    val component: AppComponent,
    val providerId: Int
  ) : StartupInitializer<T> {
    /**
     * Dispatches on providerId and builds a new object on every call; get() keeps no cache of its
     * own. Dependencies come from the component's other providers, so one call recursively builds
     * whatever those build. Tracing every branch shown, no id reaches itself, so the recursion
     * always ends. For example, get() for id 4 first runs id 3 and wraps the resulting
     * BleCmdRepository in a BleSessionState.
     */
    override fun get(): T {
      val result =
          when (providerId) {
            // The arguments are, in order, a fresh runner, the BLE manager (id 1), the IoT service
            // (id 5) and LockProvider (id 13). Building id 13 pulls in AllLock, so this is the
            // heaviest branch to run.
            0 -> AutoUnlockUseCase(
                GeofenceTaskRunner(),
                component.applicationContextProvider.get() as BleConnectionManager,
                component.sunionIotServiceProvider.get() as SunionIotService,
                component.autoUnlockViewModelProvider.get() as LockProvider,
                )
            // Reads ids 2, 3 and 4. Id 4 reads id 3 again, so BleSessionState gets whatever
            // BleCmdRepository that second get() returns.
            1 ->
              BleConnectionManager(
                GeofenceTaskRunner(),
                component.rxBleClientProvider.get() as RxBleClient,
                component.bleRepositoryProvider.get() as BleCmdRepository,
                component.bleDeviceProvider.get() as BleSessionState,
                )
            // The context from appModule goes through Preconditions.checkNotNullFromProvides before
            // RxBleClient.create receives it. Every branch that reads appModule.context (16, 45,
            // 46, 52) applies the same check.
            2 -> {
              val context = component.appModule.context
              Preconditions.checkNotNullFromProvides(context)
              val client = RxBleClient.create(context)
              // setLogLevel is a static setting on the RxBleClient class, so it applies to every
              // client in the process and not only to the one just created.
              RxBleClient.setLogLevel(3)
              client
            }
            // Takes no arguments. Ids 4, 19 to 35, 43, 57 and the inline use cases in id 18 all
            // read this provider.
            3 ->
              BleCmdRepository(
                ) as T
            4 -> BleSessionState(
                component.bleRepositoryProvider.get() as BleCmdRepository,
                ) as T
            // The IoT service depends only on the remote repository. Ids 0, 13, 18, 38 and
            // provideDeviceUseCase reach the network stack through it.
            5 -> SunionIotServiceImpl(
                component.remoteDeviceRepositoryProvider.get() as RemoteDeviceRepository,
                ) as T
            // Both Retrofit interfaces sit behind one repository. Getting it builds ids 7 and 12,
            // and each of those reads the HTTP client from id 8.
            6 -> RemoteDeviceRepositoryImpl(
                component.deviceApiProvider.get() as DeviceAPI,
                component.deviceEndpointApiProvider.get() as DeviceEndpointAPI,
                ) as T
            // Retrofit rejects a base URL whose path does not end in "/", so this branch throws on
            // its first get() if apiBaseUrl lacks one. The RxJava2 adapter lets DeviceAPI methods
            // return Rx types, and Gson uses default settings.
            7 -> {
              val client = component.httpClientProvider.get() as OkHttpClient
              Retrofit.Builder()
                  .baseUrl(HostSettings.apiBaseUrl)
                  .client(client)
                  .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                  .addConverterFactory(
                      GsonConverterFactory.create(GsonBuilder().create()))
                  .build()
                  .create(DeviceAPI::class.java)
            }
            // Application interceptors see requests in the order they are added and responses in
            // reverse. Requests therefore pass through logging, retry, auth and error handling in
            // that order, and ErrorInterceptor is the first to see each response. Level.NONE makes
            // the logging interceptor output nothing.
            8 -> {
              val awsMobileClient = component.awsMobileClientProvider.get() as AWSMobileClient
              val toastHttpException =
                  component.toastExceptionHandlerProvider.get() as ToastHttpException
              val loggingInterceptor = HttpLoggingInterceptor()
              loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
              val builder = OkHttpClient.Builder()
              builder.addInterceptor(loggingInterceptor)
              builder.addInterceptor(NetworkErrorRetryInterceptor())
              builder.addInterceptor(AuthInterceptor(awsMobileClient))
              builder.addInterceptor(ErrorInterceptor(toastHttpException))
              val unit = TimeUnit.SECONDS
              builder.build()
            }
            // AWSMobileClient.getInstance() returns one process-wide instance. Each run of this
            // branch calls initialize on that same object with a new UserStateCallback.
            9 -> {
              val application = ApplicationFactory.provideApplication(component.appModule)
              val instance = AWSMobileClient.getInstance()
              instance.initialize(application, UserStateCallback())
              instance
            }
            // Reads the Context from id 11, the application context, so the handler never holds an
            // Activity.
            10 -> ToastHttpException(
                component.contextProvider.get() as Context,
                ) as T
            // Takes the Application out of the module and returns its applicationContext rather
            // than the Application object itself.
            11 -> ApplicationFactory.provideApplication(
                component.appModule,
                ).applicationContext as T
            // Same build as id 7, sharing the client from id 8. The only differences are
            // deviceEndpointBaseUrl and the DeviceEndpointAPI interface, so the trailing "/" rule
            // applies to that URL too.
            12 -> {
              val client = component.httpClientProvider.get() as OkHttpClient
              Retrofit.Builder()
                  .baseUrl(HostSettings.deviceEndpointBaseUrl)
                  .client(client)
                  .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                  .addConverterFactory(
                      GsonConverterFactory.create(GsonBuilder().create()))
                  .build()
                  .create(DeviceEndpointAPI::class.java)
            }
            // provideDeviceUseCase builds a DeviceUseCase here instead of reading a field.
            // LockProvider and AllLock (id 18) therefore each get their own, although both read
            // the service from id 5.
            13 -> LockProvider(
                component.lockRepositoryProvider.get() as DeviceRepository,
                component.lockStorageProvider.get() as AllLock,
                component.lockDeviceStatusProvider.get() as LockDeviceStatusUseCase,
                component.deviceWorkerProvider.get() as BleContext,
                provideDeviceUseCase(component) as DeviceUseCase,
                component.lockCallbackProvider.get() as AccessoryRepository,
                component.lockMqttCallbackUseCaseProvider.get()
                    as LockMqttCallbackUseCase,
                )
            // Combines the DAOs from ids 15 and 17, which both come from the database of id 16.
            14 -> DeviceRepository(
                component.deviceDaoProvider.get() as LocalDeviceDao,
                component.deviceLocalDaoProvider.get() as AccessoryDao,
                ) as T
            // The LocalDeviceDao is taken from userDao(). checkNotNullFromProvides throws
            // NullPointerException when that returns null, so a missing DAO fails here rather than
            // later inside DeviceRepository.
            15 -> {
              val database = component.deviceDatabaseProvider.get() as DeviceDatabase
              val dao = database.userDao()
              Preconditions.checkNotNullFromProvides(dao)
              dao
            }
            // DeviceDatabase.getDatabase receives the module context after the null check. Every
            // DAO branch goes through this provider.
            16 -> {
              val context = component.appModule.context
              Preconditions.checkNotNullFromProvides(context)
              DeviceDatabase.getDatabase(context)
            }
            // The AccessoryDao comes from deviceDao(). Both DeviceRepository (id 14) and
            // AccessoryRepository (id 41) read it.
            17 -> {
              val database = component.deviceDatabaseProvider.get() as DeviceDatabase
              val dao = database.deviceDao()
              Preconditions.checkNotNullFromProvides(dao)
              dao
            }
            // Arguments are positional and must match the AllLock constructor order.
            // LockEventLogUseCase, UserUseCase, CredentialSession, PlugConfigUseCase, DataUseCase
            // and UserCredentialRepository are built inline. Unlike the use cases read from
            // providers, these are new objects made inside every AllLock build.
            18 -> AllLock(
                component.applicationContextProvider.get() as BleConnectionManager,
                component.deviceUseCaseProvider.get() as AdminCodeUseCase,
                component.deviceSyncUseCaseProvider.get() as DeviceStatusHolder,
                component.deviceUpdateUseCaseProvider.get() as DeviceStatusA2UseCase,
                component.deviceStateUseCaseProvider.get() as DeviceInfo,
                component.deviceLockUseCaseProvider.get() as LockDirectionUseCase,
                component.deviceUnlockUseCaseProvider.get() as LockNameUseCase,
                component.deviceKeyUseCaseProvider.get() as LockTimeUseCase,
                component.deviceInviteUseCaseProvider.get() as LockConfigD4UseCase,
                component.deviceLogUseCaseProvider.get() as LockConfigA0UseCase,
                component.deviceSettingUseCaseProvider.get() as LockConfig80UseCase,
                LockEventLogUseCase(
                    component.bleRepositoryProvider.get() as BleCmdRepository,
                    component.applicationContextProvider.get() as BleConnectionManager,
                    ),
                component.deviceAccessUseCaseProvider.get() as LockTokenUseCase,
                component.deviceScheduleUseCaseProvider.get() as LockBleUserUseCase,
                component.deviceNotifyUseCaseProvider.get() as FactoryResetSession,
                UserUseCase(
                    component.bleRepositoryProvider.get() as BleCmdRepository,
                    component.applicationContextProvider.get() as BleConnectionManager,
                    ),
                component.deviceRecordUseCaseProvider.get() as AccessCodeUseCase,
                component.deviceGuestUseCaseProvider.get() as LockAccessUseCase,
                CredentialSession(
                    component.bleRepositoryProvider.get() as BleCmdRepository,
                    component.applicationContextProvider.get() as BleConnectionManager,
                    ),
                component.deviceTimeUseCaseProvider.get() as OtaUseCase,
                provideDeviceManager(component) as LockWifiUseCase,
                component.authRepositoryProvider.get() as AuthRepository,
                component.lockRepositoryProvider.get() as DeviceRepository,
                component.deviceOrderUseCaseProvider.get() as DeviceOrderUseCase,
                provideDeviceUseCase(component) as DeviceUseCase,
                PlugConfigUseCase(
                    component.bleRepositoryProvider.get() as BleCmdRepository,
                    component.applicationContextProvider.get() as BleConnectionManager,
                    ),
                DataUseCase(
                    component.bleRepositoryProvider.get() as BleCmdRepository,
                    component.applicationContextProvider.get() as BleConnectionManager,
                    ),
                provideDeviceSource(component) as LocalAccessRepository,
                UserCredentialRepository(
                    component.deviceRoomDaoProvider.get() as LockDataSource,
                    ),
                component.lockCallbackProvider.get() as AccessoryRepository,
                component.lockMqttCallbackUseCaseProvider.get()
                    as LockMqttCallbackUseCase,
                )
            // Ids 19 to 34 each build one use case from the same pair: the BleCmdRepository of id
            // 3 and the BleConnectionManager of id 1. AllLock reads every one of them.
            19 -> AdminCodeUseCase(
                component.bleRepositoryProvider.get() as BleCmdRepository,
                component.applicationContextProvider.get() as BleConnectionManager,
                ) as T
            20 -> DeviceStatusHolder(
                component.bleRepositoryProvider.get() as BleCmdRepository,
                component.applicationContextProvider.get() as BleConnectionManager,
                ) as T
            21 -> DeviceStatusA2UseCase(
                component.bleRepositoryProvider.get() as BleCmdRepository,
                component.applicationContextProvider.get() as BleConnectionManager,
                ) as T
            22 -> DeviceInfo(
                component.bleRepositoryProvider.get() as BleCmdRepository,
                component.applicationContextProvider.get() as BleConnectionManager,
                ) as T
            23 -> LockDirectionUseCase(
                component.bleRepositoryProvider.get() as BleCmdRepository,
                component.applicationContextProvider.get() as BleConnectionManager,
                ) as T
            24 -> LockNameUseCase(
                component.bleRepositoryProvider.get() as BleCmdRepository,
                component.applicationContextProvider.get() as BleConnectionManager,
                ) as T
            25 -> LockTimeUseCase(
                component.bleRepositoryProvider.get() as BleCmdRepository,
                component.applicationContextProvider.get() as BleConnectionManager,
                ) as T
            26 -> LockConfigD4UseCase(
                component.bleRepositoryProvider.get() as BleCmdRepository,
                component.applicationContextProvider.get() as BleConnectionManager,
                ) as T
            27 -> LockConfigA0UseCase(
                component.bleRepositoryProvider.get() as BleCmdRepository,
                component.applicationContextProvider.get() as BleConnectionManager,
                ) as T
            28 -> LockConfig80UseCase(
                component.bleRepositoryProvider.get() as BleCmdRepository,
                component.applicationContextProvider.get() as BleConnectionManager,
                ) as T
            29 -> LockTokenUseCase(
                component.bleRepositoryProvider.get() as BleCmdRepository,
                component.applicationContextProvider.get() as BleConnectionManager,
                ) as T
            30 -> LockBleUserUseCase(
                component.bleRepositoryProvider.get() as BleCmdRepository,
                component.applicationContextProvider.get() as BleConnectionManager,
                ) as T
            31 -> FactoryResetSession(
                component.bleRepositoryProvider.get() as BleCmdRepository,
                component.applicationContextProvider.get() as BleConnectionManager,
                ) as T
            32 -> AccessCodeUseCase(
                component.bleRepositoryProvider.get() as BleCmdRepository,
                component.applicationContextProvider.get() as BleConnectionManager,
                ) as T
            33 -> LockAccessUseCase(
                component.bleRepositoryProvider.get() as BleCmdRepository,
                component.applicationContextProvider.get() as BleConnectionManager,
                ) as T
            34 -> OtaUseCase(
                component.bleRepositoryProvider.get() as BleCmdRepository,
                component.applicationContextProvider.get() as BleConnectionManager,
                ) as T
            // Reads only the command repository. provideDeviceManager hands it to LockWifiUseCase
            // next to a new BleCommandCodec.
            35 -> ResponseMatcher(
                component.bleRepositoryProvider.get() as BleCmdRepository,
                ) as T
            // Reads the AWSMobileClient of id 9, so getting it initializes that client.
            // CognitoConfigHolder.config is read at build time.
            36 -> AuthRepositoryImpl(
                component.awsMobileClientProvider.get() as AWSMobileClient,
                CognitoConfigHolder.config,
                ) as T
            // Chains through id 38 to id 5. Getting the order use case therefore builds the whole
            // remote stack under ids 5 to 12.
            37 -> DeviceOrderUseCase(
                component.userSyncUseCaseProvider.get() as UserSyncUseCase,
                ) as T
            38 -> UserSyncUseCase(
                component.sunionIotServiceProvider.get() as SunionIotService,
                ) as T
            // The LocalAccessDao comes from accessDao(). provideDeviceSource wraps it in
            // LocalAccessRepository for AllLock.
            39 -> {
              val database = component.deviceDatabaseProvider.get() as DeviceDatabase
              val dao = database.accessDao()
              Preconditions.checkNotNullFromProvides(dao)
              dao
            }
            // The LockDataSource comes from weekDayScheduleDao(). AllLock wraps it in
            // UserCredentialRepository.
            40 -> {
              val database = component.deviceDatabaseProvider.get() as DeviceDatabase
              val dataSource = database.weekDayScheduleDao()
              Preconditions.checkNotNullFromProvides(dataSource)
              dataSource
            }
            // Reads the same AccessoryDao provider (id 17) as DeviceRepository.
            41 -> AccessoryRepository(
                component.deviceLocalDaoProvider.get() as AccessoryDao,
                ) as T
            // Takes no dependencies. Ids 13 and 18 both read this provider.
            42 -> LockMqttCallbackUseCase(
                ) as T
            43 -> LockDeviceStatusUseCase(
                component.bleRepositoryProvider.get() as BleCmdRepository,
                ) as T
            // Pairs the BLE client of id 2 with the PowerManager of id 45.
            44 -> BleContext(
                component.rxBleClientProvider.get() as RxBleClient,
                component.powerManagerProvider.get() as PowerManager,
                ) as T
            // "power" is the value of Context.POWER_SERVICE. If getSystemService returns null, the
            // Kotlin cast to the non-null PowerManager throws.
            45 -> {
              val context = component.appModule.context
              Preconditions.checkNotNullFromProvides(context)
              context.getSystemService("power") as PowerManager
            }
            // Builds the store directly on the module context after the null check. Id 63 depends
            // on it.
            46 -> {
              val context = component.appModule.context
              Preconditions.checkNotNullFromProvides(context)
              PreferenceStore(context)
            }
            // Each run makes a new random client id, so two managers built by this branch never
            // share one. The endpoint is read from HostSettings at build time.
            47 -> AWSIotMqttManager(
                UUID.randomUUID().toString(),
                HostSettings.iotEndpoint,
                ) as T
            // Reads the manager of id 47, the topics of id 49 and the Application. Each get() here
            // also triggers get() on id 47, which runs with a new random client id.
            48 -> MqttStatefulConnection(
                component.awsIotMqttManagerProvider.get() as AWSIotMqttManager,
                component.topicRepositoryProvider.get() as IotTopics,
                ApplicationFactory.provideApplication(component.appModule),
                ) as T
            // IotTopics and PendingGeofenceTaskUseCase (id 50) take no constructor arguments.
            49 -> IotTopics(
                ) as T
            50 -> PendingGeofenceTaskUseCase(
                ) as T
            // Reads the Application and the DeviceRepository of id 14, so it also builds the
            // device database and two DAOs.
            51 -> GeofencingUseCase(
                ApplicationFactory.provideApplication(component.appModule),
                component.lockRepositoryProvider.get() as DeviceRepository,
                ) as T
            // BluetoothScannerImpl is an import alias of LocationServices.getGeofencingClient, so
            // this returns a GeofencingClient for the module context.
            52 -> {
              val context = component.appModule.context
              Preconditions.checkNotNullFromProvides(context)
              BluetoothScannerImpl(context)
            }
            // Receives the Application from the module, not the Context from id 11.
            53 -> BluetoothChecker(
                ApplicationFactory.provideApplication(component.appModule)
                ) as T
            // Needs only the BLE client of id 2.
            54 -> BleStateMonitor(
                component.rxBleClientProvider.get() as RxBleClient
                ) as T
            55 -> {
              val database = component.deviceDatabaseProvider.get() as DeviceDatabase
              val dao = database.credentialDao()
              Preconditions.checkNotNullFromProvides(dao)
              dao
            }
            // Same Retrofit setup and base URL as id 7, but creates AccountAPI. Ids 7 and 56 each
            // build their own Retrofit instance around the client from id 8.
            56 -> {
              val client = component.httpClientProvider.get() as OkHttpClient
              Retrofit.Builder()
                  .baseUrl(HostSettings.apiBaseUrl)
                  .client(client)
                  .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                  .addConverterFactory(
                      GsonConverterFactory.create(GsonBuilder().create()))
                  .build()
                  .create(AccountAPI::class.java)
            }
            // Wraps the OldDeviceDao of id 59.
            57 -> BleNotificationSource(
                component.bleRepositoryProvider.get() as BleCmdRepository,
                component.applicationContextProvider.get() as BleConnectionManager,
                ) as T
            58 -> OldDeviceRepository(
                component.userDaoProvider.get() as OldDeviceDao,
                ) as T
            // The OldDeviceDao is taken from yearDayScheduleDao(), with the same null check as the
            // other DAO branches.
            59 -> {
              val database = component.deviceDatabaseProvider.get() as DeviceDatabase
              val dao = database.yearDayScheduleDao()
              Preconditions.checkNotNullFromProvides(dao)
              dao
            }
            // Arguments are the Application, the identity pool id and the region. The region
            // constant and the id string are fixed at this call.
            60 -> CognitoCachingCredentialsProvider(
                ApplicationFactory.provideApplication(component.appModule),
                "us-west-1:IDENTITY_POOL_ID_PLACEHOLDER",
                Regions.US_WEST_1,
                ) as T
            // CognitoAuthHelper and CognitoSessionHelper (id 62) are each built from the
            // Application alone.
            61 -> CognitoAuthHelper(
                ApplicationFactory.provideApplication(component.appModule),
                ) as T
            62 -> CognitoSessionHelper(
                ApplicationFactory.provideApplication(component.appModule),
                ) as T
            // Reads the Application and the PreferenceStore of id 46. An id with no branch, such
            // as 64, reaches else and throws AssertionError only when get() runs, not when the
            // provider is created.
            63 -> PreferenceStoreHolder(
                ApplicationFactory.provideApplication(component.appModule),
                component.geofenceReceiverHelperProvider.get() as PreferenceStore,
                ) as T
            else -> throw AssertionError(providerId)
          }

      // T is erased at runtime, so this cast checks nothing. A wrong id mapping surfaces later as
      // ClassCastException at the caller's explicit cast.
      @Suppress("UNCHECKED_CAST")
      return result as T
    }
  }

  companion object {
    /**
     * Builds a new DeviceUseCase around the IoT service of id 5 on every call. Ids 13 and 18 each
     * call it once.
     */
    @JvmStatic
    fun provideDeviceUseCase(instance: AppComponent): DeviceUseCase {
      return DeviceUseCase(
          instance.sunionIotServiceProvider.get() as SunionIotService,
      )
    }

    /**
     * Wraps the LocalAccessDao of id 39 in a new repository on every call. Only id 18 calls it.
     */
    @JvmStatic
    fun provideDeviceSource(instance: AppComponent): LocalAccessRepository {
      return LocalAccessRepository(
          instance.deviceLocalSourceProvider.get() as LocalAccessDao,
      )
    }

    /**
     * Builds a new LockWifiUseCase with its own BleCommandCodec on every call. It reads ids 3, 1
     * and 35, and id 35 also reads id 3.
     */
    @JvmStatic
    fun provideDeviceManager(instance: AppComponent): LockWifiUseCase {
      return LockWifiUseCase(
          instance.bleRepositoryProvider.get() as BleCmdRepository,
          instance.applicationContextProvider.get() as BleConnectionManager,
          BleCommandCodec(
              instance.bleRepositoryProvider.get() as BleCmdRepository,
              ),
          instance.deviceCommandRepositoryProvider.get() as ResponseMatcher,
          )
    }
  }
}
