/*
 * Renders a lazily built, horizontally padded column of history cards from optional UI data,
 * followed by a single load-more link when another page exists. Each card's callbacks are routed
 * to the caller's lambdas, turning card data into ids, comment text or document lists. The link
 * asks the action handler for the next page. The composable keeps no state of its own, so what it
 * shows on each recomposition depends only on the data the caller passes in.
 */
package com.bratano.myAIApp.features.ood.presention.ui.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.ood.domain.model.OodHistoryUIData
import com.bratano.myAIApp.features.ood.presention.state.OodHistoryHandler
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.ood.OodCard
import com.bratano.myaiappcomponents.ood.OodCardDetail
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun HistoryList(
    oodHistoryData: OodHistoryUIData?,
    onWithdrawClick: (oodHistoryCard: OodCardDetail) -> Unit,
    onEditClick: (itemID: String) -> Unit,
    actionHandler: OodHistoryHandler.ActionHandler,
    onViewCommentClick: (commentCTAText: String, data: String) -> Unit,
    onReasonClick: (String) -> Unit,
    onViewDocsClick: (supportingDocumentList: List<DocumentDataItem>) -> Unit,
) {
    // The 20dp side padding applies to the whole column, so cards and the link share the same
    // outer margins; the link's title adds its own inner padding on top of this.
    LazyColumn(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 20.dp)) {

        // When the data or its card list is null, no card items are emitted, so the column holds
        // at most the load-more row. Items are created by index, so position i shows card i.
        oodHistoryData?.oodHistoryCardList?.let { oodHistoryCard ->
            items(oodHistoryCard.size) {
                // The edit and view-comment callbacks fall back to an empty string when a card has
                // no details or id, so receivers must cope with an empty id.
                OodCard(
                    oodCardDetail = oodHistoryCard[it],
                    modifier = Modifier.padding(bottom = 16.dp),
                    onEditClick = { onEditClick(it.oodDetails?.id.orEmpty()) },
                    onButtonClick = {
                        onWithdrawClick(
                            it
                        )
                    },
                    onViewClick = {
                        onViewCommentClick(
                            it.oodDetails?.id.orEmpty(),
                            it.viewComment.orEmpty()
                        )
                    },
                    onReasonTextClick = {
                        onReasonClick(it)
                    },
                    onViewDocumentsClick = { supportedDocument ->
                        supportedDocument.supportedDocumentList?.let {
                            // Document clicks are dropped when the list is null or empty, so
                            // onViewDocsClick always receives at least one document.
                            if (it.isNotEmpty()) onViewDocsClick(it)
                        }
                    }
                )
            }
        }
        // "Load more" link, shown only while another page is available
        if (oodHistoryData?.hasNextPage == true) {
            // The link is one extra item placed after every card, so it only comes into view once
            // the user scrolls to the end.
            item {
                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A click only requests the next page; the list grows when the caller supplies
                    // updated data containing more cards.
                    UnderlinedTextWithIconData(
                        modifier = Modifier.padding(top = 36.dp, bottom = 60.dp),
                        title = oodHistoryData.labelLoadMore,
                        titleTextStyles = nunitoSansTypographyStyles.font14W700.copy(
                            color = LocalColors.current.darkGray,
                            textAlign = TextAlign.Center
                        ),
                        onClickAction = { actionHandler.getNextPageData(CTAType("")) },
                        modifierForTitle = Modifier
                            .wrapContentWidth()
                            .padding(horizontal = 20.dp, vertical = 8.dp)
                    )
                }
            }
        }
    }
}
