/*
 * Registers ManufacturerListViewModel with Hilt's view model map in two parts. BindsModule puts
 * the injected instance into a map keyed by the class's fully qualified name, and KeyModule adds
 * that same name to the key set. The two strings must stay identical character for character, or
 * the key set and the map no longer share a key.
 */
package com.veltetra.sedox.configurator.view.manufacturer_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManufacturerListViewModel_HiltModules {
  private ManufacturerListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.veltetra.sedox.configurator.view.manufacturer_list.ManufacturerListViewModel")
    public abstract ViewModel binds(ManufacturerListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.veltetra.sedox.configurator.view.manufacturer_list.ManufacturerListViewModel";
    }
  }
}
