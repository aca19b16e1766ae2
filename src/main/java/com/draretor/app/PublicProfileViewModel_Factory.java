/*
 * Dagger factory that builds PublicProfileViewModel from two providers. create wraps the
 * providers; get pulls one repository from each and hands both to newInstance, which calls the
 * constructor.
 */
package com.draretor.app;

import com.draretor.app.data.repository.DraretorRepository;

public final class PublicProfileViewModel_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider repositoryProvider;

  private final javax.inject.Provider userRepositoryProvider;

  public PublicProfileViewModel_Factory(javax.inject.Provider repositoryProvider,
      javax.inject.Provider userRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PublicProfileViewModel get() {
    // Both providers are queried on every get, so each call yields a new view model. A provider
    // that returns another type fails its cast with ClassCastException.
    return newInstance((DraretorRepository) repositoryProvider.get(), (UserRepository) userRepositoryProvider.get());
  }

  public static PublicProfileViewModel_Factory create(
      javax.inject.Provider repositoryProvider,
      javax.inject.Provider userRepositoryProvider) {
    return new PublicProfileViewModel_Factory(repositoryProvider, userRepositoryProvider);
  }

  public static PublicProfileViewModel newInstance(DraretorRepository repository,
      UserRepository userRepository) {
    return new PublicProfileViewModel(repository, userRepository);
  }
}
