/*
 * Holds one composable lambda that fills the available space with a "TAB2 Content" label in the
 * theme's black.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.bratano.myaiappcomponents.theme.LocalColors

object `ComposableSingletons$MyAIHorizontalPagerKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        )
        {
            // The text also fills the whole box, so the box's centre alignment has no visible
            // effect. TextAlign.Center centres the text horizontally, and it stays at the top.
            MyAiText(
                text = "TAB2 Content",
                textColor = LocalColors.current.black,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxSize()
            )
        }
    }
}
