/*
 * Defines the composable content for a loading row of a lazy list, emitted as four nodes: shimmer,
 * spacer, card shimmer, spacer. ComposableSingletonsToDoLandingScreenKt wraps it as loadingItem.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.landing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.ShimmerBox
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.shimmer.ToDoCommonCardShimmer

/**
 * The lambda is held in a val, so every read returns the same instance; each 24.dp spacer follows
 * one shimmer.
 */
internal object ToDoLandingItemLambda {
    // Loading placeholder item: a full-width header shimmer followed by a card shimmer.
    val instance: @Composable LazyItemScope.() -> Unit = {
        ShimmerBox(
            Modifier.fillMaxWidth(1.0F).height(48.dp)
        )
        MyAiSpacer(
            Modifier.height(24.dp)
        )
        ToDoCommonCardShimmer(
            Modifier.padding(12.dp)
        )
        MyAiSpacer(
            Modifier.height(24.dp)
        )
    }
}
