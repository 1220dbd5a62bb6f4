/*
 * Builds GetTimeUseCase instances, each from the AccountAPI that the stored provider yields at the
 * moment get() runs. create() only wraps a provider, and get() passes its result to newInstance(),
 * which callers that already hold an AccountAPI can use directly.
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase;

import inject.StartupInitializer;

import com.vellemex.ikeyconnect.data.remote.api.AccountAPI;

public final class GetTimeUseCase_Factory implements StartupInitializer<GetTimeUseCase> {
  private final StartupInitializer<AccountAPI> accountAPIProvider;

  public GetTimeUseCase_Factory(StartupInitializer<AccountAPI> accountAPIProvider) {
    this.accountAPIProvider = accountAPIProvider;
  }

  @Override
  public GetTimeUseCase get() {
    // The provider is read on every call, so each get() returns a new use case.
    return newInstance(accountAPIProvider.get());
  }

  public static GetTimeUseCase_Factory create(StartupInitializer<AccountAPI> accountAPIProvider) {
    return new GetTimeUseCase_Factory(accountAPIProvider);
  }

  public static GetTimeUseCase newInstance(AccountAPI accountAPI) {
    return new GetTimeUseCase(accountAPI);
  }
}
