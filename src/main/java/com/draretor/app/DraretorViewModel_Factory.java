package com.draretor.app;

import android.content.Context;

import com.draretor.app.data.repository.DraretorRepository;

/**
 * Builds DraretorViewModel. The three dependencies are fetched from their providers on every get(),
 * so any scoping comes from the providers and not from this factory.
 */
public final class DraretorViewModel_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider contextProvider;

  private final javax.inject.Provider userRepositoryProvider;

  private final javax.inject.Provider draretorRepositoryProvider;

  public DraretorViewModel_Factory(javax.inject.Provider contextProvider,
      javax.inject.Provider userRepositoryProvider,
      javax.inject.Provider draretorRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.draretorRepositoryProvider = draretorRepositoryProvider;
  }

  @Override
  public DraretorViewModel get() {
    // The casts must follow the constructor order: context, user repository, then draretor
    // repository. A provider that returns another type throws ClassCastException here.
    return newInstance((Context) contextProvider.get(), (UserRepository) userRepositoryProvider.get(),
        (DraretorRepository) draretorRepositoryProvider.get());
  }

  public static DraretorViewModel_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider userRepositoryProvider,
      javax.inject.Provider draretorRepositoryProvider) {
    return new DraretorViewModel_Factory(contextProvider, userRepositoryProvider, draretorRepositoryProvider);
  }

  public static DraretorViewModel newInstance(Context context, UserRepository userRepository,
      DraretorRepository draretorRepository) {
    return new DraretorViewModel(context, userRepository, draretorRepository);
  }
}
