package com.bratano.myAIApp.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Module
    @InstallIn(
        SingletonComponent::class
    )
    /**
     * Installed in SingletonComponent despite its name, so anything bound here is app-wide.
     */
    class ActivityScopedModule
}
