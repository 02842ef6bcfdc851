/*
 * Shows a list of EELC document cards, or a placeholder when there are no cards to show. A null
 * list is treated as still loading and shows a shimmer. An empty list shows one fallback view,
 * chosen in order: error, then offline, then an empty-state card. Every fallback view gets the
 * same gradient and a fixed height, and the retry views call onRetry.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.common.ApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.mydoc.EELCDocumentCard
import com.bratano.myaiappcomponents.mydoc.EELCDocumentDetails
import com.bratano.myaiappcomponents.mydoc.MyDocListShimmer

@Composable
fun MyDocsWorksEELCList(
    modifier: Modifier = Modifier,
    documents: List<EELCDocumentDetails>?,
    isOffline: Boolean = false,
    isError:Boolean = false,
    onDownloadClick: (EELCDocumentDetails) -> Unit,
    onViewClick: (EELCDocumentDetails) -> Unit,
    onStarClick: (Boolean, EELCDocumentDetails) -> Unit,
    emptyItem: EmptyRequestCardItem?,
    onRetry: () -> Unit = {}
) {
    // Fallback views take 51% of the screen height, so a screen height of 800 gives 408.
    val screenHeight = rememberScreenHeight().screenHeight
    val height = screenHeight * 0.51f
    when {
        // Null and empty mean different things here: callers must pass null while loading and an
        // empty list once a load returns nothing.
        documents == null -> MyDocListShimmer()
        documents.isEmpty() -> {
            when{
                // isError is checked before isOffline, so the error view wins when both are true.
                // Neither flag is read when the list has items.
                isError -> {
                    ApiErrorAnimView(
                        modifier = Modifier
                            .addGradient()
                            .height(height),
                        errorLabel = Label(value = R.string.something_went_wrong),
                        errorMessage = Label(value = R.string.please_try_again),
                        onRetry = {onRetry()}
                    )
                }
                isOffline -> {
                    MyAiOfflineAnimView(
                        modifier = Modifier
                            .addGradient()
                            .height(height),
                        onRetry = {onRetry()}
                    )
                }
                else -> {
                    // When emptyItem is null, the card gets empty labels and a null image instead
                    // of failing.
                    EmptyRequestCard(
                        modifier = Modifier
                            .addGradient()
                            .fillMaxWidth(1f)
                            .height(height),
                        emptyRequestCardItem = EmptyRequestCardItem(emptyItem?.title ?: Label(""),
                            emptyItem?.message ?: Label(""),
                          emptyItem?.image
                        )
                    )
                }
            }
        }
        else -> {
            // The caller's modifier is applied only to this column, so it has no effect on the
            // shimmer or the fallback views.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The cards go in a plain Column, not a lazy list, so every card is composed at
                // once. The three callbacks are passed to each card unchanged.
                documents.forEach { document ->
                    EELCDocumentCard(
                        modifier = Modifier,
                        documentDetails = document,
                        onViewClick = onViewClick,
                        onStarClick = onStarClick,
                        onDownloadClick = onDownloadClick
                    )
                }
            }
        }
    }
}
