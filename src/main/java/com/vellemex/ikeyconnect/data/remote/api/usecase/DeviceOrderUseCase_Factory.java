/*
 * Supplies DeviceOrderUseCase instances for dependency injection. get() resolves a UserSyncUseCase
 * from its provider and wraps it in a new DeviceOrderUseCase on every call. create builds the
 * factory from a provider, while newInstance skips providers.
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase;

import javax.inject.Provider;

public final class DeviceOrderUseCase_Factory implements Provider<DeviceOrderUseCase> {
  private final Provider<UserSyncUseCase> userSyncUseCaseProvider;

  public DeviceOrderUseCase_Factory(
      Provider<UserSyncUseCase> userSyncUseCaseProvider) {
    this.userSyncUseCaseProvider = userSyncUseCaseProvider;
  }

  @Override
  public DeviceOrderUseCase get() {
    return newInstance(userSyncUseCaseProvider.get());
  }

  public static DeviceOrderUseCase_Factory create(
      Provider<UserSyncUseCase> userSyncUseCaseProvider) {
    return new DeviceOrderUseCase_Factory(userSyncUseCaseProvider);
  }

  public static DeviceOrderUseCase newInstance(UserSyncUseCase userSyncUseCase) {
    return new DeviceOrderUseCase(userSyncUseCase);
  }
}
