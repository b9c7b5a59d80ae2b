/*
 * Supplies the ManufacturerListViewModel key string to Dagger. Both get and the static provide
 * delegate to KeyModule.provide and pass the result through checkNotNullFromProvides, which
 * rejects a null return. The factory holds no state, so create hands back one shared instance.
 * InstanceHolder builds that instance lazily, on the first call to create, and class
 * initialization makes it a single object.
 */
package com.veltetra.sedox.configurator.view.manufacturer_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManufacturerListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManufacturerListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ManufacturerListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ManufacturerListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManufacturerListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
