/*
 * Empty Hilt module installed in the singleton component; it provides no bindings.
 */
package com.bratano.myAIApp.features.roster.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object RosterModule
