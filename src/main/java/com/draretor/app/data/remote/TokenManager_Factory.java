package com.draretor.app.data.remote;

import android.content.Context;

import u2.d_2;

import w2.a;

public final class TokenManager_Factory implements d_2 {
  private final a contextProvider;

  public TokenManager_Factory(a contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each get() builds a new TokenManager from the provided Context. Nothing is cached here.
   */
  @Override
  public TokenManager get() {
    return newInstance((Context) contextProvider.get());
  }

  public static TokenManager_Factory create(a contextProvider) {
    return new TokenManager_Factory(contextProvider);
  }

  public static TokenManager newInstance(Context context) {
    return new TokenManager(context);
  }
}
