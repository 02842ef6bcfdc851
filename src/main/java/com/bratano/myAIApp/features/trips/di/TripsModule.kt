package com.bratano.myAIApp.features.trips.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * This Hilt module declares no bindings and is installed in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
object TripsModule{

}
