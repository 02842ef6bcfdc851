/*
 * Wraps one person-selection callback taking an Int, a Boolean and a String.
 */
package com.bratano.myAIApp.features.leave.presentation.state

data class ManualEntryActionHandlerMLC1(
    val onPersonSelection: (Int, Boolean, String) -> Unit,
)
