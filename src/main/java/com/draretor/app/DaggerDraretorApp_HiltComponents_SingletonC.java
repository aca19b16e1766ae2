/*
 * Wires the app's dependency graph by hand in Dagger's generated form. The builder takes the
 * application context module and creates SingletonCImpl, which builds every singleton provider in
 * dependency order, from context and token store through HTTP client and Retrofit to the APIs and
 * repositories. The child builders check that their required argument was given, and then build
 * components that hold only their parent. Singletons reach ViewModels only through the provider
 * lambdas of ViewModelCImpl, which run when a ViewModel is requested. Activity and fragment
 * components share one set of ViewModel keys that must match that provider map.
 */
package com.draretor.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.draretor.app.data.api.AuthApi;
import com.draretor.app.data.api.DraretorApi;
import com.draretor.app.data.remote.ApiService;
import com.draretor.app.data.remote.TokenManager;
import com.draretor.app.data.remote.TokenManager_Factory;
import com.draretor.app.data.repository.AuthRepository;
import com.draretor.app.data.repository.AuthRepository_Factory;
import com.draretor.app.data.repository.CategoryRepository;
import com.draretor.app.data.repository.DraretorRepository;
import com.draretor.app.data.repository.DraretorRepository_Factory;
import com.draretor.app.data.repository.TestRepository;
import com.draretor.app.data.repository.TestRepository_Factory;
import com.draretor.app.di.AppModule_ProvideApiServiceFactory;
import com.draretor.app.di.AppModule_ProvideAuthApiFactory;
import com.draretor.app.di.AppModule_ProvideCategoryRepositoryFactory;
import com.draretor.app.di.AppModule_ProvideDraretorApiFactory;
import com.draretor.app.di.AppModule_ProvideGsonFactory;
import com.draretor.app.di.AppModule_ProvideOkHttpClientFactory;
import com.draretor.app.di.AppModule_ProvideRetrofitFactory;

import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The component tree of DraretorApp_HiltComponents, written as Dagger writes it: the singleton graph
 * (token store, OkHttp, Retrofit, the APIs and the repositories, one instance each) and, under it,
 * the retained, activity, ViewModel, fragment, view and service components. Every binding goes
 * through the Hilt factories of the sources.
 */
public final class DaggerDraretorApp_HiltComponents_SingletonC {
  /**
   * Private, so the only way in is builder().
   */
  private DaggerDraretorApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Takes exactly one module, and build() refuses to run until it has been set.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws right away on a null module, so the failure shows at this call rather
      // than later in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public DraretorApp_HiltComponents.SingletonC build() {
      // Throws if applicationContextModule() was never called, before any provider is made.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class SingletonCImpl extends DraretorApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;
    private final Provider<android.content.Context> contextProvider;
    private final Provider<TokenManager> tokenManagerProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<DraretorApi> draretorApiProvider;
    private final Provider<AuthApi> authApiProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<DraretorRepository> draretorRepositoryProvider;
    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<CategoryRepository> categoryRepositoryProvider;
    private final Provider<TestRepository> testRepositoryProvider;

    /**
     * Each provider is built after the providers it takes. Java rejects reading a final field
     * before it is assigned, so the order follows the dependency chain: context, then token store,
     * then OkHttp client, then Retrofit, then APIs, then repositories.
     */
    SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      // Not wrapped in DoubleCheck; the module's factory is asked for the context on each get().
      this.contextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
      // DoubleCheck creates the instance on the first get() and returns that same instance on
      // every later call, with locking for concurrent first calls, which is what makes each of
      // these a singleton.
      this.tokenManagerProvider = DoubleCheck.provider(TokenManager_Factory.create(contextProvider));
      this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(contextProvider));
      this.gsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create());
      // The HTTP client takes the same token store provider that AuthViewModel later receives, so
      // both see one token store instance.
      this.okHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(tokenManagerProvider));
      // Retrofit is built lazily from the cached client and Gson, so the first API request
      // triggers the whole chain.
      this.retrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(okHttpClientProvider, gsonProvider));
      // The three API interfaces come from one Retrofit instance and share its client and
      // converter.
      this.draretorApiProvider = DoubleCheck.provider(AppModule_ProvideDraretorApiFactory.create(retrofitProvider));
      this.authApiProvider = DoubleCheck.provider(AppModule_ProvideAuthApiFactory.create(retrofitProvider));
      this.apiServiceProvider = DoubleCheck.provider(AppModule_ProvideApiServiceFactory.create(retrofitProvider));
      this.draretorRepositoryProvider = DoubleCheck.provider(DraretorRepository_Factory.create(draretorApiProvider));
      this.authRepositoryProvider = DoubleCheck.provider(AuthRepository_Factory.create(authApiProvider));
      // Built through the app module rather than its own factory, but on the same cached
      // DraretorApi as DraretorRepository.
      this.categoryRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCategoryRepositoryFactory.create(draretorApiProvider));
      this.testRepositoryProvider = DoubleCheck.provider(TestRepository_Factory.create(apiServiceProvider));
    }

    /**
     * Empty body: the application gets no injected members from this graph.
     */
    @Override
    public void injectDraretorApp(DraretorApp application) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder();
    }
  }

  /**
   * Requires a SavedStateHandleHolder before build(), though the built component receives only the
   * singleton component.
   */
  private static final class ActivityRetainedCBuilder implements DraretorApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonC;
    private SavedStateHandleHolder savedStateHandleHolder;

    ActivityRetainedCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public DraretorApp_HiltComponents.ActivityRetainedC build() {
      // Throws if savedStateHandleHolder() was not called, even though the holder is then not
      // passed on.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  private static final class ActivityRetainedCImpl extends DraretorApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonC;
    /**
     * One lifecycle per retained component instance, created lazily on the first
     * getActivityRetainedLifecycle() call.
     */
    private final Provider<ActivityRetainedLifecycle> lifecycleProvider =
        DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

    ActivityRetainedCImpl(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity builder gets both parents, but build() passes only the singleton component
      // on.
      return new ActivityCBuilder(singletonC, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }
  }

  /**
   * The activity must be set and non-null before build(), though the built component does not keep
   * it.
   */
  private static final class ActivityCBuilder implements DraretorApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonC;
    private final ActivityRetainedCImpl retainedC;
    private Activity activity;

    ActivityCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl retainedC) {
      this.singletonC = singletonC;
      this.retainedC = retainedC;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DraretorApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC);
    }
  }

  private static final class ActivityCImpl extends DraretorApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonC;

    ActivityCImpl(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Empty body: MainActivity gets no injected members from this component.
     */
    @Override
    public void injectMainActivity(MainActivity activity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      Map<Class<?>, Boolean> keys = new LinkedHashMap<>();
      keys.put(AuthViewModel.class, AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      keys.put(BannerViewModel.class, BannerViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      keys.put(CatalogViewModel.class, CatalogViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      keys.put(CategoryViewModel.class, CategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      keys.put(ChatViewModel.class, ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      keys.put(DirectoryViewModel.class, DirectoryViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      keys.put(DraretorViewModel.class, DraretorViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      keys.put(LoginViewModel.class, LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      keys.put(MarketplaceViewModel.class, MarketplaceViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      keys.put(OrderViewModel.class, OrderViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      keys.put(PublicProfileViewModel.class, PublicProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      keys.put(SearchViewModel.class, SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      keys.put(TestViewModel.class, TestViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      return keys;
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per request, holding only the singleton component.
      return new ViewModelCBuilder(singletonC);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments get this activity component, so they reuse its ViewModel keys and builder.
      return new FragmentCBuilder(this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views get an empty component with no parent, so they have no bindings from this graph.
      return new ViewCBuilder();
    }
  }

  /**
   * Both the saved state handle and the lifecycle must be set, or build() throws, though
   * ViewModelCImpl uses neither.
   */
  private static final class ViewModelCBuilder implements DraretorApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonC;
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelLifecycle;

    ViewModelCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public DraretorApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonC);
    }
  }

  private static final class ViewModelCImpl extends DraretorApp_HiltComponents.ViewModelC {
    private final SingletonCImpl s;

    ViewModelCImpl(SingletonCImpl singletonC) {
      this.s = singletonC;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      Map<Class<?>, Provider<ViewModel>> map = new LinkedHashMap<>();
      map.put(AuthViewModel.class, () -> AuthViewModel_Factory.newInstance(s.draretorRepositoryProvider.get(), s.userRepositoryProvider.get(), s.tokenManagerProvider.get(), s.authApiProvider.get()));
      map.put(BannerViewModel.class, () -> BannerViewModel_Factory.newInstance(s.draretorRepositoryProvider.get()));
      map.put(CatalogViewModel.class, () -> CatalogViewModel_Factory.newInstance(s.draretorRepositoryProvider.get()));
      map.put(CategoryViewModel.class, () -> CategoryViewModel_Factory.newInstance(s.categoryRepositoryProvider.get()));
      map.put(ChatViewModel.class, () -> ChatViewModel_Factory.newInstance(s.draretorRepositoryProvider.get()));
      map.put(DirectoryViewModel.class, () -> DirectoryViewModel_Factory.newInstance(s.draretorRepositoryProvider.get()));
      // DraretorViewModel and SearchViewModel are the only ones here given the application
      // context, taken from contextProvider.
      map.put(DraretorViewModel.class, () -> DraretorViewModel_Factory.newInstance(s.contextProvider.get(), s.userRepositoryProvider.get(), s.draretorRepositoryProvider.get()));
      map.put(LoginViewModel.class, () -> LoginViewModel_Factory.newInstance(s.authRepositoryProvider.get()));
      map.put(MarketplaceViewModel.class, () -> MarketplaceViewModel_Factory.newInstance(s.draretorRepositoryProvider.get(), s.categoryRepositoryProvider.get()));
      map.put(OrderViewModel.class, () -> OrderViewModel_Factory.newInstance(s.draretorRepositoryProvider.get()));
      map.put(PublicProfileViewModel.class, () -> PublicProfileViewModel_Factory.newInstance(s.draretorRepositoryProvider.get(), s.userRepositoryProvider.get()));
      map.put(SearchViewModel.class, () -> SearchViewModel_Factory.newInstance(s.draretorRepositoryProvider.get(), s.contextProvider.get()));
      map.put(TestViewModel.class, () -> TestViewModel_Factory.newInstance(s.testRepositoryProvider.get()));
      return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }
  }

  /**
   * Needs a non-null fragment before build(), though only the activity component is handed on.
   */
  private static final class FragmentCBuilder implements DraretorApp_HiltComponents.FragmentC.Builder {
    private final ActivityCImpl activityC;
    private Fragment fragment;

    FragmentCBuilder(ActivityCImpl activityC) {
      this.activityC = activityC;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DraretorApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(activityC);
    }
  }

  private static final class FragmentCImpl extends DraretorApp_HiltComponents.FragmentC {
    private final ActivityCImpl activityC;

    FragmentCImpl(ActivityCImpl activityC) {
      this.activityC = activityC;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityC.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Views inside fragments get an empty component that holds no parent.
      return new ViewWithFragmentCBuilder();
    }
  }

  private static final class ViewCBuilder implements DraretorApp_HiltComponents.ViewC.Builder {
    private View view;

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DraretorApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // An empty anonymous component: nothing is injected into views.
      return new DraretorApp_HiltComponents.ViewC() {
      };
    }
  }

  private static final class ViewWithFragmentCBuilder implements DraretorApp_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DraretorApp_HiltComponents.ViewWithFragmentC build() {
      // Same check as ViewCBuilder: build() throws unless a non-null view was set first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new DraretorApp_HiltComponents.ViewWithFragmentC() {
      };
    }
  }

  private static final class ServiceCBuilder implements DraretorApp_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public DraretorApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // An empty anonymous component: services receive no bindings.
      return new DraretorApp_HiltComponents.ServiceC() {
      };
    }
  }
}
