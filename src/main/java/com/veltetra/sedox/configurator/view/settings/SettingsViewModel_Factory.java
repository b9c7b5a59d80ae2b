/*
 * Builds SettingsViewModel objects on request. The constructor stores three providers, and each
 * get() call pulls one value from each provider and passes them to newInstance, which runs the
 * view model constructor. The static create() wires a factory from the three providers.
 * newInstance() lets a caller that already holds the saved state, repository and preferences build
 * the view model without going through the providers.
 */
package com.veltetra.sedox.configurator.view.settings;

import androidx.lifecycle.SavedStateHandle;

import com.veltetra.sedox.configurator.data.local.PreferencesManager;
import com.veltetra.sedox.configurator.data.repository.SedoxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * The providers are read only inside get(), never at construction. So each view model receives
   * whatever its provider hands out at that moment, which may be shared or fresh depending on how
   * that provider is scoped.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SedoxRepository> sedoxRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public SettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SedoxRepository> sedoxRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sedoxRepositoryProvider = sedoxRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Values are fetched in constructor order: saved state, repository, then preferences. If any
    // provider throws, the exception propagates and no view model is returned.
    return newInstance(savedStateHandleProvider.get(), sedoxRepositoryProvider.get(), preferencesManagerProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SedoxRepository> sedoxRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new SettingsViewModel_Factory(savedStateHandleProvider, sedoxRepositoryProvider, preferencesManagerProvider);
  }

  public static SettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      SedoxRepository sedoxRepository, PreferencesManager preferencesManager) {
    return new SettingsViewModel(savedStateHandle, sedoxRepository, preferencesManager);
  }
}
