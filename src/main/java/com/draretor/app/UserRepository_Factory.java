/*
 * Builds a UserRepository for Dagger from a Context provider. get fetches the Context on every
 * call, casts it and hands it to newInstance, so each get creates a new repository.
 */
package com.draretor.app;

import android.content.Context;

public final class UserRepository_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider contextProvider;

  public UserRepository_Factory(javax.inject.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance((Context) contextProvider.get());
  }

  public static UserRepository_Factory create(javax.inject.Provider contextProvider) {
    return new UserRepository_Factory(contextProvider);
  }

  public static UserRepository newInstance(Context context) {
    return new UserRepository(context);
  }
}
