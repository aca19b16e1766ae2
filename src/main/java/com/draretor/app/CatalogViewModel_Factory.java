package com.draretor.app;

import com.draretor.app.data.repository.DraretorRepository;

/**
 * Builds CatalogViewModel from one repository, read from repositoryProvider on every get(). If
 * that provider returns another type, the cast throws ClassCastException.
 */
public final class CatalogViewModel_Factory implements u2.d_2 {
  private final w2.a repositoryProvider;

  public CatalogViewModel_Factory(w2.a repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CatalogViewModel get() {
    return newInstance((DraretorRepository) repositoryProvider.get());
  }

  public static CatalogViewModel_Factory create(w2.a repositoryProvider) {
    return new CatalogViewModel_Factory(repositoryProvider);
  }

  public static CatalogViewModel newInstance(DraretorRepository repository) {
    return new CatalogViewModel(repository);
  }
}
