/*
 * Binds Dispatchers.IO under the @IoDispatcher qualifier for the whole app, so classes inject it
 * instead of naming the dispatcher directly.
 */
package com.bratano.myAIApp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * The qualifier keeps this binding apart from any other CoroutineDispatcher binding.
     */
    @Provides
    @IoDispatcher
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Module
    @InstallIn(
        SingletonComponent::class
    )
    class ActivityScopedModule
}
