package com.vellemex.ikeyconnect.data.remote.api.usecase;

import di.InstanceProvider;

import com.vellemex.ikeyconnect.data.remote.api.SunionIotService;

/**
 * Each get() yields a new DeviceUseCase wired to the SunionIotService that the provider returns at
 * that call. Nothing is cached.
 */
public final class DeviceUseCase_Factory implements InstanceProvider<DeviceUseCase> {
  private final InstanceProvider<SunionIotService> iotServiceProvider;

  public DeviceUseCase_Factory(InstanceProvider<SunionIotService> iotServiceProvider) {
    this.iotServiceProvider = iotServiceProvider;
  }

  @Override
  public DeviceUseCase get() {
    return newInstance(iotServiceProvider.get());
  }

  public static DeviceUseCase_Factory create(InstanceProvider<SunionIotService> iotServiceProvider) {
    return new DeviceUseCase_Factory(iotServiceProvider);
  }

  public static DeviceUseCase newInstance(SunionIotService iotService) {
    return new DeviceUseCase(iotService);
  }
}
