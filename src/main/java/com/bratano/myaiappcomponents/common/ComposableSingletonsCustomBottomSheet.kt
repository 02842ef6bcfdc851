/*
 * Holds one shared composable lambda that draws nothing and can be passed as empty slot content.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.runtime.Composable

object `ComposableSingletons$CustomBottomSheetKt` {
    internal val lambda_1: @Composable () -> Unit = { }
}
