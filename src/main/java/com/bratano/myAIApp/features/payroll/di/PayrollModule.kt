package com.bratano.myAIApp.features.payroll.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Empty object; bindings added here would live for the whole application.
 */
@Module
@InstallIn(SingletonComponent::class)
object PayrollModule
