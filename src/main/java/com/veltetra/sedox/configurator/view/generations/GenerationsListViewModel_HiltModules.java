/*
 * Registers GenerationsListViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule binds the instance into a map of ViewModel keyed by the class's fully qualified
 * name, and KeyModule adds that name to a key set. Both literals have to match each other and the
 * actual class name.
 */
package com.veltetra.sedox.configurator.view.generations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GenerationsListViewModel_HiltModules {
  private GenerationsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.veltetra.sedox.configurator.view.generations.GenerationsListViewModel")
    public abstract ViewModel binds(GenerationsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.veltetra.sedox.configurator.view.generations.GenerationsListViewModel";
    }
  }
}
