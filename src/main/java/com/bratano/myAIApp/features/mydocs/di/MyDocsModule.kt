package com.bratano.myAIApp.features.mydocs.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module that provides dependencies for the MyDocs feature.
 *
 */
@Module
@InstallIn(SingletonComponent::class)
object MyDocsModule
