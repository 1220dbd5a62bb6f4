/*
 * Supplies DeviceListUseCase instances for dependency injection from three providers: the AWS IoT
 * MQTT manager, the IotTopics repo and the IoT service. Each get() resolves all three and
 * constructs a new use case, whose constructor rejects any null dependency. Whether use cases
 * share one MQTT manager depends on how that provider is bound, not on this class. create and
 * newInstance give the same construction path with and without providers.
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase;

import javax.inject.Provider;

import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService;

import app.connection.IotTopics;

public final class DeviceListUseCase_Factory implements Provider<DeviceListUseCase> {
  private final Provider<AWSIotMqttManager> mqttManagerProvider;

  private final Provider<IotTopics> repoProvider;

  private final Provider<SunionIotService> iotServiceProvider;

  public DeviceListUseCase_Factory(Provider<AWSIotMqttManager> mqttManagerProvider,
      Provider<IotTopics> repoProvider,
      Provider<SunionIotService> iotServiceProvider) {
    this.mqttManagerProvider = mqttManagerProvider;
    this.repoProvider = repoProvider;
    this.iotServiceProvider = iotServiceProvider;
  }

  @Override
  public DeviceListUseCase get() {
    // Resolution order is MQTT manager, repo, service, which matches the DeviceListUseCase
    // constructor parameters one to one.
    return newInstance(mqttManagerProvider.get(), repoProvider.get(), iotServiceProvider.get());
  }

  public static DeviceListUseCase_Factory create(
      Provider<AWSIotMqttManager> mqttManagerProvider,
      Provider<IotTopics> repoProvider,
      Provider<SunionIotService> iotServiceProvider) {
    return new DeviceListUseCase_Factory(mqttManagerProvider, repoProvider, iotServiceProvider);
  }

  public static DeviceListUseCase newInstance(AWSIotMqttManager mqttManager, IotTopics repo,
      SunionIotService iotService) {
    return new DeviceListUseCase(mqttManager, repo, iotService);
  }
}
