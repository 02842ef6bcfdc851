package com.bratano.myAIApp.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Contributes no bindings until provider methods are added here.
 */
@Module
@InstallIn(SingletonComponent::class)
object EncryptionModule {
}
