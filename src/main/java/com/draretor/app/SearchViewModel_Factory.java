/*
 * Builds SearchViewModel instances for Dagger from two providers, one for the repository and one
 * for the Context. get asks both for a value on every call and passes them to newInstance.
 * newInstance is the one place the constructor runs, so each get yields a new view model. create
 * only wraps the providers.
 */
package com.draretor.app;

import android.content.Context;

import com.draretor.app.data.repository.DraretorRepository;

public final class SearchViewModel_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider repositoryProvider;

  private final javax.inject.Provider contextProvider;

  public SearchViewModel_Factory(javax.inject.Provider repositoryProvider, javax.inject.Provider contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchViewModel get() {
    // The repository is fetched before the Context; a provider yielding the wrong type fails here
    // with ClassCastException.
    return newInstance((DraretorRepository) repositoryProvider.get(), (Context) contextProvider.get());
  }

  public static SearchViewModel_Factory create(javax.inject.Provider repositoryProvider, javax.inject.Provider contextProvider) {
    return new SearchViewModel_Factory(repositoryProvider, contextProvider);
  }

  public static SearchViewModel newInstance(DraretorRepository repository, Context context) {
    return new SearchViewModel(repository, context);
  }
}
