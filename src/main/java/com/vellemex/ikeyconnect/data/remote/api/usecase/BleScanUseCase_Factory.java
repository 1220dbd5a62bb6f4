/*
 * Supplies BleScanUseCase instances for dependency injection from three providers: the
 * RxAndroidBle client, the PowerManager and the DeviceRepository. Each get() call resolves all
 * three and builds a new use case, so whether instances are shared depends only on how those
 * providers were bound. create builds the factory from providers, and newInstance takes ready
 * dependencies so the use case can be built without any provider.
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase;

import android.os.PowerManager;

import javax.inject.Provider;

import com.polidea.rxandroidble2.RxBleClient;

import app.accessory.DeviceRepository;

public final class BleScanUseCase_Factory implements Provider<BleScanUseCase> {
  private final Provider<RxBleClient> rxBleClientProvider;

  private final Provider<PowerManager> powerManagerProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public BleScanUseCase_Factory(Provider<RxBleClient> rxBleClientProvider,
      Provider<PowerManager> powerManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.rxBleClientProvider = rxBleClientProvider;
    this.powerManagerProvider = powerManagerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public BleScanUseCase get() {
    // Providers are resolved left to right to match the BleScanUseCase constructor order: client,
    // power manager, repository.
    return newInstance(rxBleClientProvider.get(), powerManagerProvider.get(), deviceRepositoryProvider.get());
  }

  public static BleScanUseCase_Factory create(Provider<RxBleClient> rxBleClientProvider,
      Provider<PowerManager> powerManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new BleScanUseCase_Factory(rxBleClientProvider, powerManagerProvider, deviceRepositoryProvider);
  }

  public static BleScanUseCase newInstance(RxBleClient rxBleClient, PowerManager powerManager,
      DeviceRepository deviceRepository) {
    return new BleScanUseCase(rxBleClient, powerManager, deviceRepository);
  }
}
