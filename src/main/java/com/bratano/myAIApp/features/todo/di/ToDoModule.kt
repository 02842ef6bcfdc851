package com.bratano.myAIApp.features.todo.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
object ToDoModule {
}
