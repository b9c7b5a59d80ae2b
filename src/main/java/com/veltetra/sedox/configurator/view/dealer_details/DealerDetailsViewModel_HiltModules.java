/*
 * Registers DealerDetailsViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name, and
 * KeyModule adds the identical name to the key set, so both refer to the same entry.
 */
package com.veltetra.sedox.configurator.view.dealer_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DealerDetailsViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation, since only the nested modules are used.
   */
  private DealerDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.veltetra.sedox.configurator.view.dealer_details.DealerDetailsViewModel")
    public abstract ViewModel binds(DealerDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.veltetra.sedox.configurator.view.dealer_details.DealerDetailsViewModel";
    }
  }
}
