/*
 * Pairs an update-success callback that takes a Boolean with a no-argument back callback.
 */
package com.bratano.myAIApp.features.leave.presentation.state

data class UpdatePaxScreenActionHandlers(
    val onUpdateFormSuccess: (Boolean) -> Unit,
    val onBack: () -> Unit,
)
