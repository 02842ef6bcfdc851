/*
 * Registers a Dagger module with Hilt's application-wide singleton component, though it declares
 * no provider methods.
 */
package com.bratano.myAIApp.features.home.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object HomeModule {
}
