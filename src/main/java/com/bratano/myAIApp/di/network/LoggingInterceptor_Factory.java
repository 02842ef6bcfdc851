/*
 * Creates a LoggingInterceptor by calling its constructor directly with SharedPreferences taken
 * from the stored provider. Unlike the AppModule route, there is no module method and no null
 * check, since a constructor call cannot return null.
 */
package com.bratano.myAIApp.di.network;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the LoggingInterceptor binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggingInterceptor_Factory implements Factory<LoggingInterceptor> {
  // The provider is stored and read only when get() runs.
  private final Provider<SharedPreferences> encryptedSharedPreferencesForDataProvider;

  public LoggingInterceptor_Factory(Provider<SharedPreferences> encryptedSharedPreferencesForDataProvider) {
    this.encryptedSharedPreferencesForDataProvider = encryptedSharedPreferencesForDataProvider;
  }

  @Override
  public LoggingInterceptor get() {
    // Every call resolves the preferences and builds a fresh LoggingInterceptor, so instances are
    // not shared between calls.
    return newInstance(encryptedSharedPreferencesForDataProvider.get());
  }

  public static LoggingInterceptor_Factory create(Provider<SharedPreferences> encryptedSharedPreferencesForDataProvider) {
    return new LoggingInterceptor_Factory(encryptedSharedPreferencesForDataProvider);
  }

  public static LoggingInterceptor newInstance(SharedPreferences encryptedSharedPreferencesForData) {
    // Callers holding preferences can use this static form to skip the Provider.
    return new LoggingInterceptor(encryptedSharedPreferencesForData);
  }
}
