package com.bratano.myAIApp.features.quicklinks.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Hilt module object that declares no bindings of its own.
 */
@Module
@InstallIn
object QuickLinksModule
