package com.vellemex.ikeyconnect.data.repository.cognito;

import kotlinx.coroutines.CoroutineDispatcher;

import inject.StartupInitializer;

import com.amazonaws.mobile.client.AWSMobileClient;

/**
 * Each get() reads both providers and builds a new AuthRepositoryImpl from whatever
 * AWSMobileClient and CoroutineDispatcher they yield at that moment.
 */
public final class AuthRepositoryImpl_Factory implements StartupInitializer<AuthRepositoryImpl> {
  private final StartupInitializer<AWSMobileClient> mobileClientProvider;

  private final StartupInitializer<CoroutineDispatcher> dispatcherProvider;

  public AuthRepositoryImpl_Factory(StartupInitializer<AWSMobileClient> mobileClientProvider,
      StartupInitializer<CoroutineDispatcher> dispatcherProvider) {
    this.mobileClientProvider = mobileClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    return newInstance(mobileClientProvider.get(), dispatcherProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(
      StartupInitializer<AWSMobileClient> mobileClientProvider,
      StartupInitializer<CoroutineDispatcher> dispatcherProvider) {
    return new AuthRepositoryImpl_Factory(mobileClientProvider, dispatcherProvider);
  }

  /**
   * The CoroutineDispatcher goes in as the repository's dispatcher argument, second after the
   * mobile client.
   */
  public static AuthRepositoryImpl newInstance(AWSMobileClient mobileClient,
      CoroutineDispatcher dispatcher) {
    return new AuthRepositoryImpl(mobileClient, dispatcher);
  }
}
