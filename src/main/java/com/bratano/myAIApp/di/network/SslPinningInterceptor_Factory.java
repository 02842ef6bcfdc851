/*
 * Creates an SslPinningInterceptor by calling its constructor directly with SharedPreferences
 * resolved from the stored provider. The AppModule factory reaches the same type through a module
 * method and a null check, whereas here the constructor call cannot yield null.
 */
package com.bratano.myAIApp.di.network;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the SslPinningInterceptor binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SslPinningInterceptor_Factory implements Factory<SslPinningInterceptor> {
  // The provider is stored and read only inside get().
  private final Provider<SharedPreferences> encryptedSharedPreferencesForDataProvider;

  public SslPinningInterceptor_Factory(Provider<SharedPreferences> encryptedSharedPreferencesForDataProvider) {
    this.encryptedSharedPreferencesForDataProvider = encryptedSharedPreferencesForDataProvider;
  }

  @Override
  public SslPinningInterceptor get() {
    // Every call resolves the preferences and builds a new interceptor, so each OkHttpClient
    // assembled from this path gets its own instance.
    return newInstance(encryptedSharedPreferencesForDataProvider.get());
  }

  public static SslPinningInterceptor_Factory create(Provider<SharedPreferences> encryptedSharedPreferencesForDataProvider) {
    return new SslPinningInterceptor_Factory(encryptedSharedPreferencesForDataProvider);
  }

  public static SslPinningInterceptor newInstance(SharedPreferences encryptedSharedPreferencesForData) {
    // Callers that already hold the preferences can use this static form to skip the Provider.
    return new SslPinningInterceptor(encryptedSharedPreferencesForData);
  }
}
