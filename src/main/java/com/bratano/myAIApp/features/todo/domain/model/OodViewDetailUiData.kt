/*
 * Holds two optional tab captions, current request and history, as plain strings.
 */
package com.bratano.myAIApp.features.todo.domain.model

data class OodViewDetailUiData(
    val labelCurrentRequest: String?, val labelHistory: String?
)
