package com.draretor.app;

import com.draretor.app.data.repository.DraretorRepository;

/** Factory used by Hilt to create a DirectoryViewModel with its repository dependency. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DirectoryViewModel_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider repositoryProvider;

  public DirectoryViewModel_Factory(javax.inject.Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DirectoryViewModel get() {
    // The provider is read on every get(), so each call builds a new DirectoryViewModel. The cast
    // fails only when the provided object is not a DraretorRepository.
    return newInstance((DraretorRepository) repositoryProvider.get());
  }

  public static DirectoryViewModel_Factory create(javax.inject.Provider repositoryProvider) {
    return new DirectoryViewModel_Factory(repositoryProvider);
  }

  public static DirectoryViewModel newInstance(DraretorRepository repository) {
    return new DirectoryViewModel(repository);
  }
}
