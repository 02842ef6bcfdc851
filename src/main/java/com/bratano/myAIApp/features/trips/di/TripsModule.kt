package com.bratano.myAIApp.features.trips.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * This Hilt module declares no bindings and lists no component in InstallIn.
 */
@Module
@InstallIn
object TripsModule{

}
