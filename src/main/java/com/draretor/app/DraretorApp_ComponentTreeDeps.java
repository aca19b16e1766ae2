package com.draretor.app;

import dagger.hilt.internal.aggregatedroot.codegen._com_draretor_app_BidoraApp;
import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent;

/**
 * Ties the single Hilt root, DraretorApp, to the parts its component tree is built from. The
 * defineComponentDeps entries are generated classes named after seven Android components, their
 * seven matching builders, and SingletonComponent, which is the only component listed without a
 * builder. Adding, renaming or removing a component or builder changes this list, and the tree
 * then has to be generated again to match. The aggregatedDeps entries are listed as they stand and
 * are read by Hilt, not by app code.
 */
@ComponentTreeDeps(
    rootDeps = _com_draretor_app_BidoraApp.class,
    defineComponentDeps = {
      _dagger_hilt_android_components_ActivityComponent.class,
      _dagger_hilt_android_components_ActivityRetainedComponent.class,
      _dagger_hilt_android_components_FragmentComponent.class,
      _dagger_hilt_android_components_ServiceComponent.class,
      _dagger_hilt_android_components_ViewComponent.class,
      _dagger_hilt_android_components_ViewModelComponent.class,
      _dagger_hilt_android_components_ViewWithFragmentComponent.class,
      _dagger_hilt_android_internal_builders_ActivityComponentBuilder.class,
      _dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class,
      _dagger_hilt_android_internal_builders_FragmentComponentBuilder.class,
      _dagger_hilt_android_internal_builders_ServiceComponentBuilder.class,
      _dagger_hilt_android_internal_builders_ViewComponentBuilder.class,
      _dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class,
      _dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class,
      _dagger_hilt_components_SingletonComponent.class
    },
    aggregatedDeps = {
      v.i_2.class, y2.x_2.class, y2.z_2.class, u2.c_2.class,
      v.i_2.class, y2.x_2.class, y2.z_2.class, u2.c_2.class,
      v.i_2.class, y2.x_2.class, y2.z_2.class, u2.c_2.class,
      v.i_2.class, y2.x_2.class, y2.z_2.class, u2.c_2.class,
      v.i_2.class, y2.x_2.class, y2.z_2.class, u2.c_2.class,
      v.i_2.class, y2.x_2.class, y2.z_2.class, u2.c_2.class,
      v.i_2.class, y2.x_2.class, y2.z_2.class, u2.c_2.class,
      v.i_2.class, y2.x_2.class, y2.z_2.class, u2.c_2.class,
      v.i_2.class, y2.x_2.class, y2.z_2.class, u2.c_2.class,
      v.i_2.class, y2.x_2.class, y2.z_2.class, u2.c_2.class,
      v.i_2.class, y2.x_2.class, y2.z_2.class, u2.c_2.class,
      v.i_2.class, y2.x_2.class, y2.z_2.class, u2.c_2.class
    }
)
public final class DraretorApp_ComponentTreeDeps {
}
