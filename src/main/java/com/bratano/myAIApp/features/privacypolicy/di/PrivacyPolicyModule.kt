package com.bratano.myAIApp.features.privacypolicy.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * DI module for the Privacy Policy feature.
 */
@Module
@InstallIn(SingletonComponent::class)
object PrivacyPolicyModule
