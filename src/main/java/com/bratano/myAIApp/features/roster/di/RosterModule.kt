package com.bratano.myAIApp.features.roster.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * The object body is empty, so this module contributes no bindings.
 */
@InstallIn
@Module
object RosterModule
