/*
 * Defines the placeholder drawn for each row of the web view loading skeleton. It is stored as one
 * item lambda that WebViewShimmer passes to LazyColumn.items. The lambda emits fixed-size shimmer
 * bars separated by MyAiSpacer gaps and ignores its Int index, so every row looks the same.
 */
package com.bratano.myAIApp.features.webview.presentation.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.shimmer.ShimmerBox

@Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming")
internal object ComposableSingletonsWebViewShimmer {
    // Placeholder content of a single item in the shimmer list
    val itemContent: @Composable LazyItemScope.(Int) -> Unit = {
        ShimmerBox(
            modifier =
            Modifier
                .height(200.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp)),
        )

        MyAiSpacer(
            modifier =
            Modifier
                .height(16.dp),
        )

        ShimmerBox(
            modifier =
            Modifier
                .height(30.dp)
                .width(100.dp),
        )
        MyAiSpacer(
            modifier =
            Modifier
                .height(16.dp),
        )

        ShimmerBox(
            modifier =
            Modifier
                .height(30.dp)
                .fillMaxWidth(),
        )
        MyAiSpacer(
            modifier =
            Modifier
                .height(16.dp),
        )

        ShimmerBox(
            modifier =
            Modifier
                .height(16.dp)
                .width(80.dp),
        )
        MyAiSpacer(
            modifier =
            Modifier
                .height(32.dp),
        )
    }
}
