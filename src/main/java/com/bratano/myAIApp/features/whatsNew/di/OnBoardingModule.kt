/*
 * Declares a Hilt module installed in the singleton component, with no bindings.
 */
package com.bratano.myAIApp.features.whatsNew.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object OnBoardingModule
