/*
 * Hilt module installed in the singleton component that declares no provider methods.
 */
package com.bratano.myAIApp.features.allapps.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AllAppsModule {
}
