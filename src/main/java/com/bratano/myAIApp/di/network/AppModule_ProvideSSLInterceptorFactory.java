/*
 * Supplies an SslPinningInterceptor through AppModule.INSTANCE.provideSSLInterceptor, fed with the
 * SharedPreferences resolved from the stored provider. SslPinningInterceptor_Factory produces the
 * same type straight from its constructor, while this class goes through the module method and a
 * null check.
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
 * Dagger factory for the SslPinningInterceptor binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSSLInterceptorFactory implements Factory<SslPinningInterceptor> {
  // The provider is kept and read only when an interceptor is requested.
  private final Provider<SharedPreferences> encryptedSharedPreferencesForDataProvider;

  public AppModule_ProvideSSLInterceptorFactory(Provider<SharedPreferences> encryptedSharedPreferencesForDataProvider) {
    this.encryptedSharedPreferencesForDataProvider = encryptedSharedPreferencesForDataProvider;
  }

  @Override
  public SslPinningInterceptor get() {
    // Each call resolves the preferences and calls the module again, so no interceptor is kept
    // between calls.
    return provideSSLInterceptor(encryptedSharedPreferencesForDataProvider.get());
  }

  public static AppModule_ProvideSSLInterceptorFactory create(Provider<SharedPreferences> encryptedSharedPreferencesForDataProvider) {
    return new AppModule_ProvideSSLInterceptorFactory(encryptedSharedPreferencesForDataProvider);
  }

  public static SslPinningInterceptor provideSSLInterceptor(SharedPreferences encryptedSharedPreferencesForData) {
    // checkNotNullFromProvides throws NullPointerException on a null result, so the OkHttpClient
    // factory's pinning parameter is never fed null from here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSSLInterceptor(encryptedSharedPreferencesForData));
  }
}
