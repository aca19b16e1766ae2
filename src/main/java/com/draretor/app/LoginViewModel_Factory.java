/*
 * Dagger factory for LoginViewModel that pulls an AuthRepository from its provider and passes it
 * to the view model's constructor.
 */
package com.draretor.app;

import com.draretor.app.data.repository.AuthRepository;

public final class LoginViewModel_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider repositoryProvider;

  public LoginViewModel_Factory(javax.inject.Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call asks the provider for a repository and builds a new LoginViewModel; the raw
    // provider result is cast to AuthRepository.
    return newInstance((AuthRepository) repositoryProvider.get());
  }

  public static LoginViewModel_Factory create(javax.inject.Provider repositoryProvider) {
    return new LoginViewModel_Factory(repositoryProvider);
  }

  public static LoginViewModel newInstance(AuthRepository repository) {
    return new LoginViewModel(repository);
  }
}
