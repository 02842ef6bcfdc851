/*
 * Wraps a MutableState holding an Int and Label pair as a callback: each call replaces the stored
 * pair whole.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.landing

import androidx.compose.runtime.MutableState
import com.bratano.myaiappcomponents.common.Label

internal class PagerPairStateSetter(
    private val pairState: MutableState<Pair<Int, Label>>,
) : (Pair<Int, Label>) -> Unit {
    override fun invoke(pair: Pair<Int, Label>) {
        pairState.value = pair
    }
}
