package com.vellemex.ikeyconnect.data.remote.api.usecase;

import inject.StartupInitializer;

import com.vellemex.ikeyconnect.data.remote.api.AccountAPI;

/**
 * Supplies a new AttachPolicyUseCase on every get(). The AccountAPI is pulled from its provider at
 * that moment, not when the factory is built.
 */
public final class AttachPolicyUseCase_Factory implements StartupInitializer<AttachPolicyUseCase> {
  private final StartupInitializer<AccountAPI> accountAPIProvider;

  public AttachPolicyUseCase_Factory(StartupInitializer<AccountAPI> accountAPIProvider) {
    this.accountAPIProvider = accountAPIProvider;
  }

  @Override
  public AttachPolicyUseCase get() {
    return newInstance(accountAPIProvider.get());
  }

  public static AttachPolicyUseCase_Factory create(StartupInitializer<AccountAPI> accountAPIProvider) {
    return new AttachPolicyUseCase_Factory(accountAPIProvider);
  }

  public static AttachPolicyUseCase newInstance(AccountAPI accountAPI) {
    return new AttachPolicyUseCase(accountAPI);
  }
}
