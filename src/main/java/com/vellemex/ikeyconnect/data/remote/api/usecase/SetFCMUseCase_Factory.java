/*
 * Builds SetFCMUseCase from two providers, one for AccountAPI and one for PreferenceStore.
 * create() only wraps the providers, and the dependencies are fetched when get() runs.
 * newInstance() lets callers that already hold both objects skip the providers.
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase;

import inject.StartupInitializer;

import com.vellemex.ikeyconnect.data.remote.api.AccountAPI;

import store.PreferenceStore;

public final class SetFCMUseCase_Factory implements StartupInitializer<SetFCMUseCase> {
  private final StartupInitializer<AccountAPI> accountAPIProvider;

  private final StartupInitializer<PreferenceStore> preferenceStoreProvider;

  public SetFCMUseCase_Factory(StartupInitializer<AccountAPI> accountAPIProvider,
      StartupInitializer<PreferenceStore> preferenceStoreProvider) {
    this.accountAPIProvider = accountAPIProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public SetFCMUseCase get() {
    // Both providers are read on every call, AccountAPI first, and their results go to the
    // constructor in that same order.
    return newInstance(accountAPIProvider.get(), preferenceStoreProvider.get());
  }

  public static SetFCMUseCase_Factory create(StartupInitializer<AccountAPI> accountAPIProvider,
      StartupInitializer<PreferenceStore> preferenceStoreProvider) {
    return new SetFCMUseCase_Factory(accountAPIProvider, preferenceStoreProvider);
  }

  public static SetFCMUseCase newInstance(AccountAPI accountAPI, PreferenceStore preferenceStore) {
    return new SetFCMUseCase(accountAPI, preferenceStore);
  }
}
