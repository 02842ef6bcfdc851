/*
 * Creates a RemoteConfigManager by calling its constructor directly with SharedPreferences
 * resolved from the stored provider. No module method or null check sits in between, because a
 * constructor call never returns null.
 */
package com.bratano.myAIApp.di.network;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the RemoteConfigManager binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfigManager_Factory implements Factory<RemoteConfigManager> {
  // Read per get() call and never cached.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RemoteConfigManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RemoteConfigManager get() {
    // Each call resolves the preferences and constructs a new RemoteConfigManager.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static RemoteConfigManager_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RemoteConfigManager_Factory(sharedPreferencesProvider);
  }

  public static RemoteConfigManager newInstance(SharedPreferences sharedPreferences) {
    // The static form accepts preferences directly, without a Provider.
    return new RemoteConfigManager(sharedPreferences);
  }
}
