/*
 * Empty Hilt module installed in the singleton component; it contributes no bindings.
 */
package com.bratano.myAIApp.features.acm.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AcmModule
