/*
 * Makes TechnicalSupportViewModel reachable through Hilt's view model lookup. BindsModule binds
 * the instance into a map under its full class name. KeyModule adds that same name to the key set,
 * so both literals must be kept identical if the class is moved.
 */
package com.veltetra.sedox.configurator.view.technical_support;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TechnicalSupportViewModel_HiltModules {
  private TechnicalSupportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the string name rather than a class literal, and it must equal the value
     * returned by KeyModule.provide().
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.veltetra.sedox.configurator.view.technical_support.TechnicalSupportViewModel")
    public abstract ViewModel binds(TechnicalSupportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.veltetra.sedox.configurator.view.technical_support.TechnicalSupportViewModel";
    }
  }
}
