/*
 * Empty Hilt module installed in the application-wide singleton component; it provides no
 * bindings.
 */
package com.bratano.myAIApp.features.search.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object SearchModule
