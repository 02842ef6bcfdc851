package com.bratano.myAIApp.main.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * This module declares no bindings here; it is installed into the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
object MyAiMainModule
