/*
 * Declares the single method that sets MainActivity's injected members.
 */
package com.veltetra.sedox.configurator;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
