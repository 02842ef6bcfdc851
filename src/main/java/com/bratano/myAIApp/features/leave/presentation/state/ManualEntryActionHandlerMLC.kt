/*
 * Pairs a person-selection callback taking an Int and a Boolean with a done callback.
 */
package com.bratano.myAIApp.features.leave.presentation.state

data class ManualEntryActionHandlerMLC(
    val onPersonSelection: (Int, Boolean) -> Unit,
    val onDoneClick: () -> Unit,
)
