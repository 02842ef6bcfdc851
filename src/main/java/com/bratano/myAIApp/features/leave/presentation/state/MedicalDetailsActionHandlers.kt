/*
 * Pairs a no-argument back callback with a no-argument submit callback.
 */
package com.bratano.myAIApp.features.leave.presentation.state

data class MedicalDetailsActionHandlers(
    val onBack: () -> Unit,
    val onSubmit: () -> Unit,
)
