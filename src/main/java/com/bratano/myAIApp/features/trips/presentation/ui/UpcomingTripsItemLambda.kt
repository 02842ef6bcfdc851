/*
 * Supplies a lazy-list item body that renders just a zero-height spacer.
 */
package com.bratano.myAIApp.features.trips.presentation.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer

internal object UpcomingTripsItemLambda {
    /**
     * The LazyItemScope receiver lets this lambda be passed straight as item content in a lazy
     * list.
     */
    val INSTANCE: @Composable LazyItemScope.() -> Unit = {
        MyAiSpacer(Modifier.height(0.dp))
    }
}
