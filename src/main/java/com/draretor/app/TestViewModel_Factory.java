/*
 * Builds TestViewModel instances for Dagger from one repository provider. get fetches a value on
 * every call, casts it to TestRepository and passes it to newInstance, the one place the
 * constructor runs. Each get therefore returns a new view model.
 */
package com.draretor.app;

import com.draretor.app.data.repository.TestRepository;

public final class TestViewModel_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider repositoryProvider;

  public TestViewModel_Factory(javax.inject.Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TestViewModel get() {
    return newInstance((TestRepository) repositoryProvider.get());
  }

  public static TestViewModel_Factory create(javax.inject.Provider repositoryProvider) {
    return new TestViewModel_Factory(repositoryProvider);
  }

  public static TestViewModel newInstance(TestRepository repository) {
    return new TestViewModel(repository);
  }
}
