/*
 * Holds three composable lambdas: two identical full-width rows that centre a "Request Doc" label,
 * and a full-size "TAB2 Content" page in the theme's black. Each val is its own lambda instance,
 * so equal content does not mean equal references.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.bratano.myaiappcomponents.theme.LocalColors

object `ComposableSingletons$MyAITabWithPagerKt` {
    /**
     * The row spans the full width so Arrangement.Center can centre the label. CenterVertically
     * only has an effect when the row is taller than the text.
     */
    internal val lambda_1: @Composable () -> Unit = {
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

    internal val lambda_3: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        )
        {
            // Because the text fills the whole box, the box's centring has no effect.
            // TextAlign.Center centres the lines horizontally, and the text sits at the top.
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
