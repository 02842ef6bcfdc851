/*
 * Declares a Hilt module in the singleton component. Its body provides no bindings.
 */
package com.bratano.myAIApp.features.forceupdate.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ForceUpdateModule {
}
