/*
 * Base application class that owns the Hilt singleton component and injects the DraretorApp
 * subclass during onCreate. The component is built only when ApplicationComponentManager first
 * asks its supplier, and injection is guarded so it happens at most once per instance.
 */
package com.draretor.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DraretorApp extends Application implements GeneratedComponentManagerHolder {
    /**
     * The supplier wraps this application in an ApplicationContextModule, so the built component
     * can hand out the application context.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerDraretorApp_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_DraretorApp.this)).build();
        }
    });
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void hiltInternalInject() {
        // The flag turns repeated calls into no-ops, so fields are injected only on the first
        // call.
        if (!this.injected) {
            this.injected = true;
            ((DraretorApp_GeneratedInjector) generatedComponent()).injectDraretorApp((DraretorApp) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so injected fields are already set when the
        // superclass onCreate runs.
        hiltInternalInject();
        super.onCreate();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }
}
