/*
 * Pairs a status label with the colour it is shown in.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components

import androidx.compose.ui.graphics.Color

import com.bratano.myaiappcomponents.common.Label

data class LearningStatus(
    val status: Label,
    val color: Color
)
