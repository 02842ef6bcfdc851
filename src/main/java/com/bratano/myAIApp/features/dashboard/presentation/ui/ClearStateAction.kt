/*
 * Returns a callback that resets the given nullable state to null.
 */
package com.bratano.myAIApp.features.dashboard.presentation.ui

import androidx.compose.runtime.MutableState

fun ClearStateAction(state: MutableState<String?>): () -> Unit = {
    state.value = null
}
