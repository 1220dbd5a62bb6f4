/*
 * Supplies DeleteAccountUseCase instances for dependency injection. get() resolves an AccountAPI
 * and an AuthRepository from the stored providers and builds a new use case on each call, with no
 * caching in this class. create wraps the two providers, while newInstance takes ready
 * dependencies directly.
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase;

import javax.inject.Provider;

import com.vellemex.ikeyconnect.data.remote.api.AccountAPI;
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepository;

public final class DeleteAccountUseCase_Factory implements Provider<DeleteAccountUseCase> {
  private final Provider<AccountAPI> accountAPIProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public DeleteAccountUseCase_Factory(Provider<AccountAPI> accountAPIProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.accountAPIProvider = accountAPIProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // Dependencies are resolved in constructor order, AccountAPI before AuthRepository, each time
    // get() is called.
    return newInstance(accountAPIProvider.get(), authRepositoryProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(
      Provider<AccountAPI> accountAPIProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new DeleteAccountUseCase_Factory(accountAPIProvider, authRepositoryProvider);
  }

  public static DeleteAccountUseCase newInstance(AccountAPI accountAPI,
      AuthRepository authRepository) {
    return new DeleteAccountUseCase(accountAPI, authRepository);
  }
}
