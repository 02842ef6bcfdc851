/*
 * Creates an AuthInterceptor by calling its constructor directly with SharedPreferences resolved
 * from the stored provider. No module method is involved, and no null check is needed because a
 * Java constructor call never yields null.
 */
package com.bratano.myAIApp.di.network;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the AuthInterceptor binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  // Held until get(), so the preferences are read per request.
  private final Provider<SharedPreferences> encryptedSharedPreferencesForDataProvider;

  public AuthInterceptor_Factory(Provider<SharedPreferences> encryptedSharedPreferencesForDataProvider) {
    this.encryptedSharedPreferencesForDataProvider = encryptedSharedPreferencesForDataProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Each call resolves the preferences and constructs a new AuthInterceptor, so no two calls
    // share an instance.
    return newInstance(encryptedSharedPreferencesForDataProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<SharedPreferences> encryptedSharedPreferencesForDataProvider) {
    return new AuthInterceptor_Factory(encryptedSharedPreferencesForDataProvider);
  }

  public static AuthInterceptor newInstance(SharedPreferences encryptedSharedPreferencesForData) {
    // The static form lets a caller supply preferences without a Provider.
    return new AuthInterceptor(encryptedSharedPreferencesForData);
  }
}
