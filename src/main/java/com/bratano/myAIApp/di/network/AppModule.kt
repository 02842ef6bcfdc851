/*
 * Builds the HTTP stack as app-wide singletons. The interceptors and the token authenticator all
 * read the encrypted preferences, the OkHttpClient joins them, and Retrofit sits on that client.
 * Hilt resolves the chain from the Retrofit provider downward, so each piece is built once and
 * shared.
 */
package com.bratano.myAIApp.di.network

import android.content.Context
import android.content.SharedPreferences
import com.bratano.myAIApp.R
import com.bratano.myAIApp.data.database.AppDatabase
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.authentication.di.SessionTimeOut
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Shares its simple name with di.AppModule, so imports must pick the package.
 *
 * One OkHttpClient carries the header, token and pinning interceptors and the 401 authenticator;
 * one Retrofit on it reads JSON with Gson from the base URL in R.string.base_url.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Receives the encrypted store from EncryptionModule through its unqualified SharedPreferences
     * binding.
     */
    @Provides
    @Singleton
    fun provideAuthInterceptor(encryptedSharedPreferencesForData: SharedPreferences): AuthInterceptor =
        AuthInterceptor(encryptedSharedPreferencesForData)

    @Provides
    @Singleton
    fun provideLoggingInterceptor(encryptedSharedPreferencesForData: SharedPreferences): LoggingInterceptor =
        LoggingInterceptor(encryptedSharedPreferencesForData)

    @Provides
    @Singleton
    fun provideSSLInterceptor(encryptedSharedPreferencesForData: SharedPreferences): SslPinningInterceptor =
        SslPinningInterceptor(encryptedSharedPreferencesForData)

    /**
     * Despite the parameter name, this resolves to the same unqualified SharedPreferences binding
     * as the providers above.
     */
    @Provides
    @Singleton
    fun provideRemoteConfig(sharedPreferences: SharedPreferences): RemoteConfigManager =
        RemoteConfigManager(sharedPreferences)

    @Provides
    @Singleton
    fun provideSessionTimeOutManager(): SessionTimeOut = SessionTimeOut()

    /**
     * The authenticator also gets the database, the session time-out manager and the IO
     * dispatcher. Its Context is the application context, through EncryptionModule's plain
     * binding.
     */
    @Provides
    @Singleton
    fun provideTokenAuthenticator(
        encryptedSharedPreferencesForData: SharedPreferences,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        appDatabase: AppDatabase,
        sessionTimeOut: SessionTimeOut,
        applicationContext: Context
    ): TokenAuthenticator = TokenAuthenticator(
        encryptedSharedPreferencesForData,
        ioDispatcher,
        appDatabase,
        sessionTimeOut,
        applicationContext
    )

    /**
     * Interceptors run in the order they are added. AuthInterceptor first adds the Bearer and
     * device headers, LoggingInterceptor then rewrites any Authorization header, and
     * SslPinningInterceptor runs last before the call goes out. OkHttp consults the authenticator
     * only when a response comes back 401.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        authInterceptor: AuthInterceptor,
        loggingInterceptor: LoggingInterceptor,
        sslPinningInterceptor: SslPinningInterceptor,
        tokenAuthenticator: TokenAuthenticator
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(authInterceptor)
        .addInterceptor(loggingInterceptor)
        .addInterceptor(sslPinningInterceptor)
        .authenticator(tokenAuthenticator)
        .build()

    /**
     * Retrofit.Builder.baseUrl throws unless the URL in R.string.base_url ends with a slash.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, context: Context): Retrofit =
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.base_url))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}
