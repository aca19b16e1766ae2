package com.draretor.app;

import android.content.Context;

public final class UserRepository_Factory implements u2.d_2 {
  private final w2.a contextProvider;

  public UserRepository_Factory(w2.a contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new UserRepository from the context provider on every call; nothing is cached here.
   */
  @Override
  public UserRepository get() {
    return newInstance((Context) contextProvider.get());
  }

  public static UserRepository_Factory create(w2.a contextProvider) {
    return new UserRepository_Factory(contextProvider);
  }

  public static UserRepository newInstance(Context context) {
    return new UserRepository(context);
  }
}
