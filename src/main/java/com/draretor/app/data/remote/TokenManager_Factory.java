/*
 * Dagger factory that builds a new TokenManager from the Context read from the stored provider on
 * each get() call.
 */
package com.draretor.app.data.remote;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenManager_Factory implements Factory {
  private final Provider contextProvider;

  public TokenManager_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenManager get() {
    return newInstance((Context) contextProvider.get());
  }

  public static TokenManager_Factory create(Provider contextProvider) {
    return new TokenManager_Factory(contextProvider);
  }

  /**
   * This static entry point skips the provider and suits callers that already hold a Context.
   */
  public static TokenManager newInstance(Context context) {
    return new TokenManager(context);
  }
}
