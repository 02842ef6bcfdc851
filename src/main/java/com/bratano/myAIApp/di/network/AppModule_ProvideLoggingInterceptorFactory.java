/*
 * Supplies a LoggingInterceptor through AppModule.INSTANCE.provideLoggingInterceptor, giving it
 * the SharedPreferences resolved from the stored provider. LoggingInterceptor_Factory builds the
 * same type straight from its constructor, while this class routes through the module method and a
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
 * Dagger factory for the LoggingInterceptor binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLoggingInterceptorFactory implements Factory<LoggingInterceptor> {
  // Only the provider is held, so the preferences are not read until get() is called.
  private final Provider<SharedPreferences> encryptedSharedPreferencesForDataProvider;

  public AppModule_ProvideLoggingInterceptorFactory(Provider<SharedPreferences> encryptedSharedPreferencesForDataProvider) {
    this.encryptedSharedPreferencesForDataProvider = encryptedSharedPreferencesForDataProvider;
  }

  @Override
  public LoggingInterceptor get() {
    // Resolves the preferences and calls the module on every invocation, with no stored result.
    return provideLoggingInterceptor(encryptedSharedPreferencesForDataProvider.get());
  }

  public static AppModule_ProvideLoggingInterceptorFactory create(Provider<SharedPreferences> encryptedSharedPreferencesForDataProvider) {
    return new AppModule_ProvideLoggingInterceptorFactory(encryptedSharedPreferencesForDataProvider);
  }

  public static LoggingInterceptor provideLoggingInterceptor(SharedPreferences encryptedSharedPreferencesForData) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so
    // OkHttpClient construction never receives a null LoggingInterceptor from here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLoggingInterceptor(encryptedSharedPreferencesForData));
  }
}
