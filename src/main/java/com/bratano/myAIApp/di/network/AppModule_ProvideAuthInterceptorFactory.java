/*
 * Supplies an AuthInterceptor through AppModule.INSTANCE.provideAuthInterceptor, fed with the
 * SharedPreferences resolved from its provider. AuthInterceptor_Factory binds the same type by
 * calling the AuthInterceptor constructor directly, whereas this path goes through the module
 * method and its null check.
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
 * Dagger factory for the AuthInterceptor binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  // Holds the SharedPreferences provider and reads it only when get() runs.
  private final Provider<SharedPreferences> encryptedSharedPreferencesForDataProvider;

  public AppModule_ProvideAuthInterceptorFactory(Provider<SharedPreferences> encryptedSharedPreferencesForDataProvider) {
    this.encryptedSharedPreferencesForDataProvider = encryptedSharedPreferencesForDataProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Each call resolves the preferences and calls the module again, so the factory keeps no
    // interceptor.
    return provideAuthInterceptor(encryptedSharedPreferencesForDataProvider.get());
  }

  public static AppModule_ProvideAuthInterceptorFactory create(Provider<SharedPreferences> encryptedSharedPreferencesForDataProvider) {
    return new AppModule_ProvideAuthInterceptorFactory(encryptedSharedPreferencesForDataProvider);
  }

  public static AuthInterceptor provideAuthInterceptor(SharedPreferences encryptedSharedPreferencesForData) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, and
    // otherwise returns the interceptor unchanged.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthInterceptor(encryptedSharedPreferencesForData));
  }
}
