/*
 * Supplies the TechnicalSupportViewModel key string to Dagger through a single lazily created
 * factory. get() delegates to the static provide(), which wraps KeyModule's value.
 */
package com.veltetra.sedox.configurator.view.technical_support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TechnicalSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TechnicalSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null. Here the module returns a string
    // literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(TechnicalSupportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TechnicalSupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TechnicalSupportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
