/*
 * Declares an empty Hilt module installed in the singleton component.
 */
package com.bratano.myAIApp.features.holidaycalander.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object HolidayCalendarModule
