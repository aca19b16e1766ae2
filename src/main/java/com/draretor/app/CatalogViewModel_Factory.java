/*
 * Builds a CatalogViewModel from a DraretorRepository provider. Each get() pulls a repository and
 * passes it to newInstance, so every call returns a new view model.
 */
package com.draretor.app;

import com.draretor.app.data.repository.DraretorRepository;

public final class CatalogViewModel_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider repositoryProvider;

  public CatalogViewModel_Factory(javax.inject.Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CatalogViewModel get() {
    // The provider is untyped, so this cast throws ClassCastException if it yields anything but a
    // DraretorRepository.
    return newInstance((DraretorRepository) repositoryProvider.get());
  }

  public static CatalogViewModel_Factory create(javax.inject.Provider repositoryProvider) {
    return new CatalogViewModel_Factory(repositoryProvider);
  }

  public static CatalogViewModel newInstance(DraretorRepository repository) {
    return new CatalogViewModel(repository);
  }
}
