/*
 * Exposes KeyModule.provide as a Dagger Factory of String that yields the DealerDetailsViewModel
 * key name. The factory holds no state, so one shared instance, created through InstanceHolder on
 * the first call to create, serves every caller.
 */
package com.veltetra.sedox.configurator.view.dealer_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealerDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DealerDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If provide returned null, this would throw instead of letting the null into the key set.
    return Preconditions.checkNotNullFromProvides(DealerDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DealerDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DealerDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
