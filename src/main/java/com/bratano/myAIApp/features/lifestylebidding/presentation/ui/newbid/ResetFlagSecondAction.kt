/*
 * Another () -> Unit that clears its MutableState<Boolean>; calling it repeatedly leaves the value
 * false.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.MutableState

internal class ResetFlagSecondAction constructor(
    private val flagState: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        flagState.value = false
    }
}
