/*
 * Renders one AcmFlightCard from the shared AcmTripCardMockData.acmTripCardItem at a fixed 600.dp
 * height. Because it is a LazyItemScope extension, it can only be called inside a lazy list's item
 * content.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.AcmFlightCardItem(){

    // The shared mock item, with every card callback a no-op.
    AcmFlightCard(
        modifier = Modifier.height(600.dp),
        acmCard = AcmTripCardMockData.acmTripCardItem,
        onViewDetailsClick = {},
        onDownloadClick = {},
        onWithdrawClick = {},
        onEditClick = {},
        onSwitchCard = {}
    )
}
