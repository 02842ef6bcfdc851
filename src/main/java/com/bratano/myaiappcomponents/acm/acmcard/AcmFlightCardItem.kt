package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.AcmFlightCardItem(){

    // Only isBigLabelAvailable is overridden on the shared mock item, and every card callback is a
    // no-op.
    AcmFlightCard(
        modifier = Modifier.height(600.dp),
        cardItem = AcmTripCardMockData.acmTripCardItem.copy(isBigLabelAvailable = false),
        onCardClick = {},
        onReplaceClick = {},
        onRemoveClick = {},
        onShareClick = {},
        onMoreOptionsClick = {}
    )
}
