/*
 * Wraps KeyModule.provide as a Dagger Factory of the key string. create returns one shared
 * instance, and provide rejects a null from the module method.
 */
package com.veltetra.sedox.configurator.view.where_to_buy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WhereToBuyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WhereToBuyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WhereToBuyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on first access, so INSTANCE is built once without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final WhereToBuyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhereToBuyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
