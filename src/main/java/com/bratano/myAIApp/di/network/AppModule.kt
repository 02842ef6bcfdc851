package com.bratano.myAIApp.di.network

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Shares its simple name with di.AppModule, so imports must pick the package.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {


}
