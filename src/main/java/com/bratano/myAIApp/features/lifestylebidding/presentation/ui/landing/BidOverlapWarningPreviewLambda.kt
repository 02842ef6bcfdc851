/*
 * Renders BidOverlapWarning with sample input: an empty title, and a message whose <date1> becomes
 * "21 Jan 25" while <date2> stays literal.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class BidOverlapWarningPreviewLambda {

    @Composable
    operator fun invoke() {
        BidOverlapWarning(
            modifier = Modifier,
            title = "",
            date = "21 Jan 25",
            message = "The bid window opens from <date1> to <date2>. Place your bids within this period."
        )
    }
}
