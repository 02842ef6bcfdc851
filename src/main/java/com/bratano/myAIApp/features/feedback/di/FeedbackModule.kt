/*
 * Registers a Hilt module in the singleton component that provides no bindings.
 */
package com.bratano.myAIApp.features.feedback.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object FeedbackModule {

}
