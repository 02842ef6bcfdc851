package com.bratano.myAIApp.features.todo.data.model.converter

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.Gson

@StabilityInferred(parameters = 0)
class ToDoConverter {
    /**
     * Each converter instance creates and keeps its own Gson instance.
     */
    private val gson = Gson()
}
