/*
 * Wraps the landing screen's loading-placeholder lambda once, as one shared ComposableLambda.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.landing

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsToDoLandingScreenKt {
    /**
     * The integer is the lambda's fixed key; false marks the lambda as untracked.
     */
    val loadingItem: ComposableLambda = composableLambdaInstance(
        -1162897251,
        false,
        ToDoLandingItemLambda.instance
    )
}
