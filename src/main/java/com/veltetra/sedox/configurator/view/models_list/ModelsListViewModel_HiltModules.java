/*
 * Adds ModelsListViewModel to Hilt's view model registry. BindsModule places the injected instance
 * into the view model map under the class's fully qualified name. KeyModule contributes the same
 * name to the key set. Both literals must match exactly so that the map entry and the key refer to
 * the same view model.
 */
package com.veltetra.sedox.configurator.view.models_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ModelsListViewModel_HiltModules {
  private ModelsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.veltetra.sedox.configurator.view.models_list.ModelsListViewModel")
    public abstract ViewModel binds(ModelsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.veltetra.sedox.configurator.view.models_list.ModelsListViewModel";
    }
  }
}
