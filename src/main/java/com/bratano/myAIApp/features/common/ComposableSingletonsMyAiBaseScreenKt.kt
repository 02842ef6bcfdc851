/*
 * Holds one shared composable lambda that shows the text "Hello" through MyAiText.
 */
package com.bratano.myAIApp.features.common

import androidx.compose.runtime.Composable
import com.bratano.myaiappcomponents.common.MyAiText

internal object ComposableSingletonsMyAiBaseScreenKt {
    val helloText: @Composable () -> Unit = {
        MyAiText(text = "Hello")
    }
}
