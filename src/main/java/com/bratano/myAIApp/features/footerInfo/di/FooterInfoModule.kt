package com.bratano.myAIApp.features.footerInfo.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Declares no bindings or provider methods of its own.
 */
@Module
@InstallIn
object FooterInfoModule
