package com.bratano.myAIApp.features.common

import androidx.compose.runtime.Composable
import com.bratano.myaiappcomponents.common.MyAiText

/**
 * Holds one shared composable lambda that shows the text "Hello".
 */
internal object ComposableSingletonsMyAiBaseScreenKt {
    val `lambda-1`: @Composable () -> Unit = {
        MyAiText(text = "Hello")
    }
}
