/*
 * Pairs a person-selection callback (Int, Boolean, String, String) with a done callback.
 */
package com.bratano.myAIApp.features.leave.presentation.state

data class ManualEntryActionHandler(
    val onPersonSelection: (Int, Boolean,String,String) -> Unit,
    val onDoneClick: () -> Unit,
)
