/*
 * Empty Hilt module installed in the singleton component; it binds nothing.
 */
package com.bratano.myAIApp.features.ood.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object OodModule
