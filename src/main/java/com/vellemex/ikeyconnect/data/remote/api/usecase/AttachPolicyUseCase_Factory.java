/*
 * Supplies AttachPolicyUseCase instances for dependency injection. get() pulls an AccountAPI from
 * the stored provider and passes it to newInstance, so each call builds a new use case and nothing
 * is cached here. create wraps a provider, while newInstance takes a ready AccountAPI directly.
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase;

import javax.inject.Provider;

import com.vellemex.ikeyconnect.data.remote.api.AccountAPI;

public final class AttachPolicyUseCase_Factory implements Provider<AttachPolicyUseCase> {
  private final Provider<AccountAPI> accountAPIProvider;

  public AttachPolicyUseCase_Factory(Provider<AccountAPI> accountAPIProvider) {
    this.accountAPIProvider = accountAPIProvider;
  }

  @Override
  public AttachPolicyUseCase get() {
    return newInstance(accountAPIProvider.get());
  }

  public static AttachPolicyUseCase_Factory create(Provider<AccountAPI> accountAPIProvider) {
    return new AttachPolicyUseCase_Factory(accountAPIProvider);
  }

  public static AttachPolicyUseCase newInstance(AccountAPI accountAPI) {
    return new AttachPolicyUseCase(accountAPI);
  }
}
