/*
 * Dagger factory for CategoryViewModel: get() takes a repository from the stored provider and
 * hands it to newInstance, which constructs the view model, while create() only wraps the
 * provider.
 */
package com.draretor.app;

import com.draretor.app.data.repository.CategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<CategoryRepository> repositoryProvider;

  public CategoryViewModel_Factory(Provider<CategoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategoryViewModel get() {
    // A new view model is built on every call; nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static CategoryViewModel_Factory create(Provider<CategoryRepository> repositoryProvider) {
    return new CategoryViewModel_Factory(repositoryProvider);
  }

  public static CategoryViewModel newInstance(CategoryRepository repository) {
    return new CategoryViewModel(repository);
  }
}
