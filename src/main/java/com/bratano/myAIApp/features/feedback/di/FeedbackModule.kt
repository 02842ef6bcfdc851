package com.bratano.myAIApp.features.feedback.di

import dagger.Module
import dagger.hilt.InstallIn

@InstallIn()
@Module
object FeedbackModule {

}
