/*
 * Hilt module installed in the singleton component. It declares no bindings.
 */
package com.bratano.myAIApp.features.dashboard.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DashboardModule
