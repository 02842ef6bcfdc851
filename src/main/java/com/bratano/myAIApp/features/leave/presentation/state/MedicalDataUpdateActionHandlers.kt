/*
 * Wraps a single no-argument callback named onUpdateFormSuccess1.
 */
package com.bratano.myAIApp.features.leave.presentation.state

data class MedicalDataUpdateActionHandlers(
    val onUpdateFormSuccess1: () -> Unit,
)
