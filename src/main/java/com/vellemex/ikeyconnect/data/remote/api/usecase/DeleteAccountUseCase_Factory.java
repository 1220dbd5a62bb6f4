package com.vellemex.ikeyconnect.data.remote.api.usecase;

import inject.StartupInitializer;

import com.vellemex.ikeyconnect.data.remote.api.AccountAPI;
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepository;

/**
 * Creates one DeleteAccountUseCase per get() from the current AccountAPI and AuthRepository
 * providers. No instance is kept here.
 */
public final class DeleteAccountUseCase_Factory implements StartupInitializer<DeleteAccountUseCase> {
  private final StartupInitializer<AccountAPI> accountAPIProvider;

  private final StartupInitializer<AuthRepository> authRepositoryProvider;

  public DeleteAccountUseCase_Factory(StartupInitializer<AccountAPI> accountAPIProvider,
      StartupInitializer<AuthRepository> authRepositoryProvider) {
    this.accountAPIProvider = accountAPIProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    return newInstance(accountAPIProvider.get(), authRepositoryProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(
      StartupInitializer<AccountAPI> accountAPIProvider,
      StartupInitializer<AuthRepository> authRepositoryProvider) {
    return new DeleteAccountUseCase_Factory(accountAPIProvider, authRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies, bypassing the
   * providers.
   */
  public static DeleteAccountUseCase newInstance(AccountAPI accountAPI,
      AuthRepository authRepository) {
    return new DeleteAccountUseCase(accountAPI, authRepository);
  }
}
