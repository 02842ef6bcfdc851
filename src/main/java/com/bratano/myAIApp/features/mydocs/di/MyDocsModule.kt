package com.bratano.myAIApp.features.mydocs.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Hilt module that provides dependencies for the MyDocs feature.
 *
 */
@Module
@InstallIn
object MyDocsModule
