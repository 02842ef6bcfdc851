/*
 * Shows a shimmer while loading, placeholder cards when the request list is empty, and otherwise a
 * horizontally scrolling row of document request cards. Placeholder cards and an optional view-all
 * card follow the request cards in that row. The request cards and the view-all card share one
 * size callback. It keeps the tallest measured height in remembered state and feeds it back as
 * their minimum height, so shorter cards stretch to match. Click callbacks pass through to the
 * caller unchanged.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.lifestylebid.BackgroundBorderStyleDefaults
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.mydoc.RequestDocCard
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData
import com.bratano.myaiappcomponents.shimmer.MyDocsCardComponentShimmer

@Composable
fun EmptyCardSection(modifier: Modifier = Modifier, emptyCardData: List<EmptyRequestCardItem>?) {
    emptyCardData!!.forEach { request ->
        EmptyRequestCard(
            modifier = modifier
                .fillMaxWidth(1f)
                .widthIn(max = 350.dp),
            item = request,
            onClick = {}
        )
    }
}

@Composable
fun NewRequestDocumentCardSection(
    modifier: Modifier = Modifier,
    list: List<RequestDocCardData>,
    onDownloadClick: (type: String, requestId: String, status: String, docCardData: RequestDocCardData) -> Unit,
    onViewDetailClick: (requestId: String, type: String, status: String, comment: String) -> Unit,
    onAction: (requestId: String, type: String, status: String) -> Unit
) {
    // A single card uses 90% of screenWidth with no cap. Several cards use 80%, capped at 338 dp
    // below. For example, at 400 dp that gives 320 dp, and at 480 dp it gives 384, trimmed to 338.
    val standardCardWidthBasedOnCardCount = rememberScreenHeight().screenWidth * if (list.size == 1) 0.9f else 0.8f
    // Every card gets the same modifier, so each one reports its size to the same callback and
    // takes the same minimum height. A card is at least 350 dp tall and grows with its content, so
    // its buttons are never cut off.
    list.forEach { request ->
        RequestDocCard(
            modifier = modifier.width(
                if (list.size == 1) standardCardWidthBasedOnCardCount else
                    kotlin.math.min(standardCardWidthBasedOnCardCount.value, 338f).dp
            ).heightIn(min = 350.dp),
            requestDocCardData = request,
            onDownloadClick = { type, requestId, status, docCardData ->
                onDownloadClick(type, requestId, status, docCardData)
            },
            onViewDetailsClick = { requestId, type, status, comment ->
                onViewDetailClick(requestId, type, status, comment)
            },
            onEditClick = { requestId, type, status ->
                onAction(requestId, type, status)
            }
        )
    }
}
@Composable
fun ViewAllCardSection(modifier: Modifier = Modifier, item: EmptyRequestCardItem?, onClick: () -> Unit) {
    val standardCardWidthBasedOnCardCount = rememberScreenHeight().screenWidth * 0.9f
    if(item != null) {
        EmptyRequestCard(
            modifier = modifier.widthIn(min = kotlin.math.min(standardCardWidthBasedOnCardCount.value, 338f).dp),
            style = BackgroundBorderStyleDefaults.defaultBackgroundBorderStyle().copy(borderRadius = 20.dp),
            item = item,
            onClick = { onClick() }
        )
    }
}

@Composable
fun NewRequestListContent(
    list: List<RequestDocCardData>?,
    emptyCardData: List<EmptyRequestCardItem>?,
    viewAllCardData: EmptyRequestCardItem?,
    isLoading: Boolean,
    onDownloadClick: (type: String, requestId: String, status: String, docCardData: RequestDocCardData) -> Unit,
    onViewDetailClick: (requestId: String, type: String, status: String, comment: String) -> Unit,
    onAction: (requestId: String, type: String, status: String) -> Unit = { _, _, _ -> },
    onViewAllClick: () -> Unit = {}
) {
    val density = LocalDensity.current
    // Starts at 0 dp, so heightIn(min = maxHeight) constrains nothing until the first card reports
    // its size.
    var maxHeight by remember { mutableStateOf(0.dp) }
    // Holds the most recently reported card height, whichever card reported it.
    var widestCardItemHeight by remember { mutableStateOf(0.dp) }

    // Loading is checked first, so list is not read while isLoading is true.
    if (isLoading) {
        MyDocsCardComponentShimmer(
            modifier = Modifier.padding(horizontal = 24.dp)
        )
    } else if (list!!.isEmpty()) {
        EmptyCardSection(
            modifier = Modifier.padding(horizontal = 20.dp),
            emptyCardData
        )
    } else {
        // Records the latest measured height and keeps the tallest one seen so cards share it
        val onItemSizeChanged: (IntSize) -> Unit = { size ->
            with(density) {
                // Converts the reported pixel height to dp with the current density.
                size.height
                    .toDp()
                    .apply {
                        widestCardItemHeight = this
                        // maxHeight only ever grows. Reports of 360, 400 and 380 dp leave it at
                        // 360, then 400, then 400. Because it never shrinks, a card that has grown
                        // to 400 reports 400 again without changing it.
                        maxHeight = maxHeight.value.coerceAtLeast(value).dp
                    }
            }
        }
        // Scroll comes before padding, so the 20 dp side padding scrolls with the cards instead of
        // staying fixed at the edges.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Gets the shared minimum height and size callback. Through it, every request card
            // takes part in the height matching.
            NewRequestDocumentCardSection(
                modifier = Modifier
                    .heightIn(min = maxHeight)
                    .onSizeChanged(onItemSizeChanged),
                list,
                { type, requestId, status, docCardData ->
                    onDownloadClick(type, requestId, status, docCardData)
                },
                { requestId, type, status, comment ->
                    onViewDetailClick(requestId, type, status, comment)
                },
                { requestId, type, status ->
                    onAction(requestId, type, status)
                }
            )
            // Placeholder cards come after the request cards but get neither the size callback nor
            // the minimum height.
            EmptyCardSection(
                modifier = Modifier,
                emptyCardData
            )
            // The view-all card joins the same height matching, so it is at least as tall as the
            // tallest request card measured.
            ViewAllCardSection(
                modifier = Modifier
                    .heightIn(min = maxHeight)
                    .onSizeChanged(onItemSizeChanged),
                item = viewAllCardData,
                onClick = onViewAllClick
            )
        }
    }
}

@Preview
@Composable
fun NewRequestContentPreview() {
    Box(modifier = Modifier.fillMaxWidth(1f), contentAlignment = Alignment.Center) {
        // The list is empty and isLoading is false, so this preview shows only the empty branch.
        // The view-all item is never drawn.
        NewRequestListContent(
            listOf(), listOf(EmptyRequestCardItem(Label("No Requests Found"), image = "https://images.example/is/image/flammable_solids?fmt=png")),
            EmptyRequestCardItem(Label("View All"), image = "https://images.example/is/image/flammable_solids?fmt=png"), false, onDownloadClick = { _, _, _, _ -> }, onViewDetailClick = { _, _, _, _ -> },
            onViewAllClick = { }
        )
    }
}
