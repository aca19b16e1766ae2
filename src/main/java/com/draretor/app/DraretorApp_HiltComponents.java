/*
 * Declares DraretorApp's Hilt component tree as abstract classes for generated Dagger code to
 * extend. Parent-child links come from builder entry points: ActivityRetainedC hands out the
 * ActivityC builder, ActivityC the FragmentC and ViewC builders, and FragmentC the
 * ViewWithFragmentC builder. Each child has a nested Builder interface, and a matching
 * BuilderModule binds it to the generic Hilt builder type. Each component carries its own scope
 * annotation, which bounds how long scoped bindings inside it live.
 */
package com.draretor.app;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

public final class DraretorApp_HiltComponents {
  /**
   * Private constructor: only the nested types are used, never an instance.
   */
  private DraretorApp_HiltComponents() {
  }

  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the nested builder to the generic type, so a request for
     * ViewWithFragmentComponentBuilder yields ViewWithFragmentC's builder.
     */
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Root component. It injects DraretorApp and hands out the ActivityRetainedC and ServiceC
   * builders, which makes those two its direct children.
   */
  public abstract static class SingletonC implements DraretorApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of SingletonC that exposes ActivityC's builder and the retained lifecycle;
   * ActivityRetainedScoped bindings live as long as this component, not one activity instance.
   */
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Adds no methods; it exists as the concrete type that ActivityRetainedCBuilderModule binds.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects MainActivity, hands out the FragmentC and ViewC builders, and exposes the default
   * ViewModel factory entry points for activities.
   */
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Its entry point exposes the ViewModel factories; the view models' BindsModules are installed
   * into this component.
   */
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Fragment-level component under ActivityC; it exposes fragment ViewModel factories and hands
   * out ViewWithFragmentC's builder.
   */
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View component reached through ActivityC's view builder entry point.
   */
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, reached through the service builder entry point on the root.
   */
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
    }
  }
}
