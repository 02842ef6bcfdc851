/*
 * Supplies a RemoteConfigManager through AppModule.INSTANCE.provideRemoteConfig, given the
 * SharedPreferences resolved from its provider. RemoteConfigManager_Factory binds the same type by
 * calling the constructor directly, while this path adds the module method and its null check.
 */
package com.bratano.myAIApp.di.network;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AppModule_ProvideRemoteConfigFactory implements Factory<RemoteConfigManager> {
  // The provider is read only when get() runs.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideRemoteConfigFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RemoteConfigManager get() {
    // Each call resolves the preferences and calls the module again, so no manager is cached here.
    return provideRemoteConfig(sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideRemoteConfigFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideRemoteConfigFactory(sharedPreferencesProvider);
  }

  public static RemoteConfigManager provideRemoteConfig(SharedPreferences sharedPreferences) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteConfig(sharedPreferences));
  }
}
