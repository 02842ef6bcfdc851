/*
 * Builds a Retrofit instance by resolving an OkHttpClient and a Context, then passing both to
 * AppModule.INSTANCE.provideRetrofit. The OkHttpClient parameter has the type produced by
 * AppModule_ProvideOkHttpClientFactory, and the static provideRetrofit accepts already-built
 * arguments without Providers.
 */
package com.bratano.myAIApp.di.network;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Dagger factory for the Retrofit binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  // Both providers are held as given and read only inside get().
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the Context because Java evaluates arguments left to right.
    // Each call resolves both again and calls the module again.
    return provideRetrofit(okHttpClientProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideRetrofitFactory(okHttpClientProvider, contextProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // Retrofit instance handed out here is never null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofit(okHttpClient, context));
  }
}
