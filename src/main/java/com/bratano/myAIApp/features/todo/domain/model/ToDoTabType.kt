package com.bratano.myAIApp.features.todo.domain.model

/** Marks a string value as a to-do tab type. */
@Retention(AnnotationRetention.SOURCE)
annotation class ToDoTabType
