/*
 * Fills a MainActivity's navigator and preferences fields from two providers after the activity
 * already exists. injectMembers takes one value from each provider, navigator first and then
 * preferences, and passes each to its static setter. The static setters write the activity's
 * fields directly, so they can also be called alone with a hand-built value.
 */
package com.veltetra.sedox.configurator;

import com.veltetra.sedox.configurator.data.local.PreferencesManager;
import com.veltetra.sedox.configurator.navigation.IAppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<IAppNavigator> appNavigatorProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public MainActivity_MembersInjector(Provider<IAppNavigator> appNavigatorProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<IAppNavigator> appNavigatorProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new MainActivity_MembersInjector(appNavigatorProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each call asks the providers again, so whether repeated injections share one instance
    // depends on how those providers are scoped.
    injectAppNavigator(instance, appNavigatorProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectAppNavigator(MainActivity instance, IAppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static void injectPreferencesManager(MainActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
