package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardMockData

/**
 * The copy forces isSelected to false so the card draws unselected; the approve, reject and card
 * click handlers are empty and do nothing.
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming", "ktlint:standard:class-naming", "ktlint:standard:enum-entry-name-case")
val lambda1: @Composable LazyItemScope.() -> Unit =
    { ToDoAcmRequestComponent(
        Modifier,
        AcmTripCardMockData.acmTripCardItem.copy(isSelected = false),
        onApproveClick = {},
        onRejectClick = {},
        onCardClick = {}
    )  }
