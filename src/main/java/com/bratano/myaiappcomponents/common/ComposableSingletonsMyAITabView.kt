/*
 * Holds two composable lambdas: one draws nothing, and the other draws a full-width row with the
 * "Request Doc" label centred both ways.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object `ComposableSingletons$MyAITabViewKt` {
    internal val lambda_1: @Composable () -> Unit = { }

    /**
     * fillMaxWidth(1f) gives the row the whole width, so Arrangement.Center can centre the label
     * horizontally.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            MyAiText(
                text = "Request Doc"
            )
        }
    }
}
