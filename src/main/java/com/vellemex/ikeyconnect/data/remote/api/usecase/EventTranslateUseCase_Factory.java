/*
 * Supplies EventTranslateUseCase instances for dependency injection. get() resolves the
 * Application from its provider and builds a new use case on every call. create wraps that
 * provider, and newInstance accepts an Application directly for construction without providers.
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase;

import android.app.Application;

import javax.inject.Provider;

public final class EventTranslateUseCase_Factory implements Provider<EventTranslateUseCase> {
  private final Provider<Application> applicationProvider;

  public EventTranslateUseCase_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EventTranslateUseCase get() {
    return newInstance(applicationProvider.get());
  }

  public static EventTranslateUseCase_Factory create(
      Provider<Application> applicationProvider) {
    return new EventTranslateUseCase_Factory(applicationProvider);
  }

  public static EventTranslateUseCase newInstance(Application application) {
    return new EventTranslateUseCase(application);
  }
}
