/*
 * Dagger factory for LocalCategoryRepositoryImpl, which needs no dependencies, so one shared
 * factory object serves every caller.
 */
package com.draretor.app.data.repository;

import dagger.internal.Factory;

public final class LocalCategoryRepositoryImpl_Factory implements Factory {
  @Override
  public LocalCategoryRepositoryImpl get() {
    return newInstance();
  }

  /**
   * create returns the single instance held by InstanceHolder, but that factory's get() still
   * builds a new repository each call.
   */
  public static LocalCategoryRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalCategoryRepositoryImpl newInstance() {
    return new LocalCategoryRepositoryImpl();
  }

  public static final class InstanceHolder {
    private static final LocalCategoryRepositoryImpl_Factory INSTANCE = new LocalCategoryRepositoryImpl_Factory();

    private InstanceHolder() {}
  }
}
