/*
 * Holds one shared composable lambda that shows a fixed "Hello World" text through MyAiText.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.runtime.Composable

object `ComposableSingletons$MyAiBottomSheetKt` {
    internal val lambda_1: @Composable () -> Unit = {
        MyAiText(
            text = "Hello World"
        )
    }
}
