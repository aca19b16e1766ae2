package com.draretor.app;

import android.content.Context;

import com.draretor.app.data.repository.DraretorRepository;

public final class SearchViewModel_Factory implements u2.d_2 {
  private final w2.a repositoryProvider;

  private final w2.a contextProvider;

  public SearchViewModel_Factory(w2.a repositoryProvider, w2.a contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves both providers on every call and returns a new SearchViewModel; nothing is cached
   * here.
   */
  @Override
  public SearchViewModel get() {
    return newInstance((DraretorRepository) repositoryProvider.get(), (Context) contextProvider.get());
  }

  public static SearchViewModel_Factory create(w2.a repositoryProvider, w2.a contextProvider) {
    return new SearchViewModel_Factory(repositoryProvider, contextProvider);
  }

  /**
   * Builds from ready dependencies without going through the providers.
   */
  public static SearchViewModel newInstance(DraretorRepository repository, Context context) {
    return new SearchViewModel(repository, context);
  }
}
