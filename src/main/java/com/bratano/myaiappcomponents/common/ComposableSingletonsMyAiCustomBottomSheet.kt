/*
 * Holds two shared composable lambdas, one of which shows a fixed "Hello World" text.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/**
 * The opt-in is required because BottomSheetDefaults belongs to the experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
object `ComposableSingletons$MyAiCustomBottomSheetKt` {
    internal val lambda_1: @Composable () -> Unit = { BottomSheetDefaults.ExpandedShape }

    internal val lambda_2: @Composable () -> Unit = {
        MyAiText(
            text = "Hello World"
        )
    }
}
