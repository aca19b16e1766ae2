/*
 * Dagger factory for Gson that has no inputs. create() therefore hands out one shared factory
 * object, and every get() calls AppModule.INSTANCE.provideGson.
 */
package com.draretor.app.di;

public final class AppModule_ProvideGsonFactory implements dagger.internal.Factory<com.google.gson.Gson> {
  @Override
  public com.google.gson.Gson get() {
    return provideGson();
  }

  public static AppModule_ProvideGsonFactory create() {
    // Every call returns the same holder instance, because the factory has no fields.
    return InstanceHolder.instance();
  }

  public static com.google.gson.Gson provideGson() {
    com.google.gson.Gson gson = com.draretor.app.di.AppModule.INSTANCE.provideGson();
    dagger.internal.Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which happens on the first create() call.
     */
    private static final AppModule_ProvideGsonFactory INSTANCE = new AppModule_ProvideGsonFactory();

    private InstanceHolder() {
    }

    public static AppModule_ProvideGsonFactory instance() {
      return INSTANCE;
    }
  }
}
