/*
 * Renders BidWindowMessage in its open state with two sample dates and empty titles. The label
 * names R.string.bid_window_closed, but it is read only when closed. The message keeps its <date1>
 * and <date2> placeholders exactly as written.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.bratano.myAIApp.R
import com.bratano.myaiappcomponents.common.Label

class BidWindowMessagePreviewLambda {

    @Composable
    operator fun invoke() {
        BidWindowMessage(
            modifier = Modifier,
            titleWhenOpen = "",
            titleWhenClosed = "",
            date1 = "21 Jan 25",
            date2 = "28 Jan 25",
            message = "The bid window opens from <date1> to <date2>. Place your bids within this period.",
            isOpen = true,
            label = Label(null, R.string.bid_window_closed),
        )
    }
}
