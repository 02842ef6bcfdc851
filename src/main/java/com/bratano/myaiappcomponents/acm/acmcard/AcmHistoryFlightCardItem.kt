/*
 * Shows one AcmHistoryFlightCard inside a lazy list item, with every callback a no-op.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.AcmHistoryFlightCardItem(){

    // copy keeps every other field of the shared item but sets flightStatus to "Pending" and
    // tripType to "Multi City".
    AcmHistoryFlightCard(
        modifier = Modifier,
        acmCard = AcmTripCardMockData.acmTripCardItem.copy(flightStatus = "Pending", tripType = "Multi City"),
        onViewDetailsClick = {},
        onDownloadClick = {},
        onEditClick = {},
        onWithdrawClick = {}
    )
}
