/*
 * Draws the apply screen's loading shimmer as a raw composable body that takes a Composer and a
 * change mask, which the singleton holder wraps into one shared lambda.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.bratano.myaiappcomponents.shimmer.ILApplyShimmer
import com.bratano.myaiappcomponents.theme.LocalColors

internal val ilApplyShimmerContent: (Composer, Int) -> Unit = { composer, changed ->
    // Skip when the inputs are unchanged and the composer allows skipping
    if ((changed and 0xb) == 2 && composer.skipping) {
        // Skipping keeps the earlier output, so LocalColors is not read again.
        composer.skipToGroupEnd()
    } else {
        // The modifier starts from SizeKt.e with 1.0f, gains a rectangular background in the theme
        // colour, then passes through WindowInsetsPadding_androidKt.c, with 0 given as the change
        // mask.
        ILApplyShimmer(
            WindowInsetsPadding_androidKt.c(
                SizeKt.e(1.0f, Modifier)
                    .background(
                        composer.consume(LocalColors).background,
                        RectangleShape
                    )
            ),
            composer,
            0
        )
    }
}
