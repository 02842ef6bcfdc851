/*
 * Assembles an OkHttpClient by resolving an AuthInterceptor, a LoggingInterceptor, an
 * SslPinningInterceptor and a TokenAuthenticator, then passing all four to
 * AppModule.INSTANCE.provideOkHttpClient. Each of those types has its own factory in this package.
 * The static provideOkHttpClient lets a caller supply ready-made parts without Providers.
 */
package com.bratano.myAIApp.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import okhttp3.OkHttpClient;

/**
 * Dagger factory for the OkHttpClient binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  // The four providers are stored as given, and none is read before get().
  private final Provider<AuthInterceptor> authInterceptorProvider;
  private final Provider<LoggingInterceptor> loggingInterceptorProvider;
  private final Provider<SslPinningInterceptor> sslPinningInterceptorProvider;
  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public AppModule_ProvideOkHttpClientFactory(Provider<AuthInterceptor> authInterceptorProvider, Provider<LoggingInterceptor> loggingInterceptorProvider, Provider<SslPinningInterceptor> sslPinningInterceptorProvider, Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.sslPinningInterceptorProvider = sslPinningInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the auth interceptor is resolved first, then
    // logging, SSL pinning and the token authenticator. A provider that throws stops the ones
    // after it from being resolved. Every call resolves all four again and builds through the
    // module again.
    return provideOkHttpClient(authInterceptorProvider.get(), loggingInterceptorProvider.get(), sslPinningInterceptorProvider.get(), tokenAuthenticatorProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(Provider<AuthInterceptor> authInterceptorProvider, Provider<LoggingInterceptor> loggingInterceptorProvider, Provider<SslPinningInterceptor> sslPinningInterceptorProvider, Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(authInterceptorProvider, loggingInterceptorProvider, sslPinningInterceptorProvider, tokenAuthenticatorProvider);
  }

  public static OkHttpClient provideOkHttpClient(AuthInterceptor authInterceptor, LoggingInterceptor loggingInterceptor, SslPinningInterceptor sslPinningInterceptor, TokenAuthenticator tokenAuthenticator) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. The client
    // is then returned to the caller, for example the Retrofit factory's okHttpClient parameter.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClient(authInterceptor, loggingInterceptor, sslPinningInterceptor, tokenAuthenticator));
  }
}
