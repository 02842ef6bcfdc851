/*
 * Builds a TokenAuthenticator from five inputs: encrypted SharedPreferences, a
 * CoroutineDispatcher, an AppDatabase, a SessionTimeOut and a Context. It passes them to
 * AppModule.INSTANCE.provideTokenAuthenticator. The QualifierMetadata entry marks the dispatcher
 * as the IoDispatcher-qualified binding. The static method accepts already-resolved values for
 * callers without Providers.
 */
package com.bratano.myAIApp.di.network;

import android.content.Context;
import android.content.SharedPreferences;
import com.bratano.myAIApp.data.database.AppDatabase;
import com.bratano.myAIApp.features.authentication.di.SessionTimeOut;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for the TokenAuthenticator binding.
 */
@ScopeMetadata
@QualifierMetadata({"com.bratano.myAIApp.di.IoDispatcher"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
  // The five providers are stored as given, and none is read before get(). The AppDatabase and
  // SessionTimeOut providers carry the same types that the
  // DatabaseModule_ProvideAppDatabaseFactory and AppModule_ProvideSessionTimeOutManagerFactory
  // classes produce.
  private final Provider<SharedPreferences> encryptedSharedPreferencesForDataProvider;
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;
  private final Provider<AppDatabase> appDatabaseProvider;
  private final Provider<SessionTimeOut> sessionTimeOutProvider;
  private final Provider<Context> applicationContextProvider;

  public AppModule_ProvideTokenAuthenticatorFactory(Provider<SharedPreferences> encryptedSharedPreferencesForDataProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AppDatabase> appDatabaseProvider, Provider<SessionTimeOut> sessionTimeOutProvider, Provider<Context> applicationContextProvider) {
    this.encryptedSharedPreferencesForDataProvider = encryptedSharedPreferencesForDataProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.sessionTimeOutProvider = sessionTimeOutProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Arguments are evaluated left to right, so the providers are resolved in the order
    // preferences, dispatcher, database, session time-out, context. If one throws, the later ones
    // are not resolved. Every call resolves all five again and calls the module again.
    return provideTokenAuthenticator(encryptedSharedPreferencesForDataProvider.get(), ioDispatcherProvider.get(), appDatabaseProvider.get(), sessionTimeOutProvider.get(), applicationContextProvider.get());
  }

  public static AppModule_ProvideTokenAuthenticatorFactory create(Provider<SharedPreferences> encryptedSharedPreferencesForDataProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AppDatabase> appDatabaseProvider, Provider<SessionTimeOut> sessionTimeOutProvider, Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideTokenAuthenticatorFactory(encryptedSharedPreferencesForDataProvider, ioDispatcherProvider, appDatabaseProvider, sessionTimeOutProvider, applicationContextProvider);
  }

  public static TokenAuthenticator provideTokenAuthenticator(SharedPreferences encryptedSharedPreferencesForData, CoroutineDispatcher ioDispatcher, AppDatabase appDatabase, SessionTimeOut sessionTimeOut, Context applicationContext) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so the
    // authenticator passed on, for instance to the OkHttpClient factory's tokenAuthenticator
    // parameter, is never null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTokenAuthenticator(encryptedSharedPreferencesForData, ioDispatcher, appDatabase, sessionTimeOut, applicationContext));
  }
}
