/*
 * Holds one shared composable lambda that takes PaddingValues, ignores them and draws nothing.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

object `ComposableSingletons$MyAiTopBarKt` {
    internal val lambda_1: @Composable (PaddingValues) -> Unit = { }
}
