/*
 * Declares the one method that injects dependencies into a HiltAndroidApp instance.
 */
package com.veltetra.sedox.configurator.app;

public interface HiltAndroidApp_GeneratedInjector {
  void injectHiltAndroidApp(HiltAndroidApp hiltAndroidApp);
}
