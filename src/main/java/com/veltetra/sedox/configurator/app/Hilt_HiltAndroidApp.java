/*
 * Creates the application's root Dagger component and injects the application with it. The
 * component manager is built together with the object, but its supplier runs only when
 * generatedComponent() is first called, which hiltInternalInject does from onCreate. Injection
 * comes before super.onCreate, so injected fields are already set when the subclass's own onCreate
 * continues after its super call.
 */
package com.veltetra.sedox.configurator.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base class Hilt's Gradle plugin gives the @HiltAndroidApp application: it builds the root
 * component (SingletonC) on first use and injects the application before its onCreate runs.
 */
public abstract class Hilt_HiltAndroidApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Keeps injection to one run even if hiltInternalInject is called again.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The application itself becomes the context module, so bindings that need the application
      // context receive this instance.
      return DaggerHiltAndroidApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_HiltAndroidApp.this))
          .build();
    }
  });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((HiltAndroidApp_GeneratedInjector) generatedComponent()).injectHiltAndroidApp(UnsafeCasts.<HiltAndroidApp>unsafeCast(this));
    }
  }
}
