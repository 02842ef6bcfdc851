/*
 * Hilt module installed in SingletonComponent whose body declares no providers or bindings.
 */
package com.bratano.myAIApp.features.leave.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object LeaveModule
