/*
 * Renders the work-qualification section by choosing one state from the list and two flags: a
 * shimmer while the list is null, an error, offline or empty card when it is empty, and a column
 * of qualification cards otherwise. The flags are read only inside the empty branch, so a
 * non-empty list always shows its cards even when an error or offline flag is set.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.common.ApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.mydoc.MyDocListShimmer
import com.bratano.myaiappcomponents.mydoc.QualificationCard
import com.bratano.myaiappcomponents.mydoc.QualificationCardDetails

/**
 * The caller's modifier reaches only the card column; the error, offline and empty views each
 * build their own from a fresh Modifier.
 */
@Composable
fun MyDocWorkQualificationList(
    modifier: Modifier = Modifier,
    pages: List<QualificationCardDetails>?,
    isApiError: Boolean = false,
    isOffline: Boolean = false,
    emptyItem: EmptyRequestCardItem?,
    onRetry: () -> Unit = {}
) {
    // The placeholder views take 51% of the screen height, so an 800dp screen gives them 408dp.
    val screenHeight: Dp = rememberScreenHeight().screenHeight * 0.51f
    when {
        // null means the list is still loading
        pages == null -> {
            MyDocListShimmer()
        }

        pages.isEmpty() -> {
            when {
                // Error is tested before offline, so when both flags are true the error view wins.
                isApiError -> {
                    ApiErrorAnimView(
                        modifier = Modifier.addGradient().height(screenHeight),
                        errorTitle = Label(resId = R.string.something_went_wrong),
                        errorDescription = Label(resId = R.string.please_try_again),
                        onClick = { onRetry() }
                    )
                }

                isOffline -> {
                    MyAiOfflineAnimView(
                        modifier = Modifier.addGradient().height(screenHeight),
                        onRetry = { onRetry() }
                    )
                }

                else -> {
                    // A null emptyItem still yields a card, with empty title and message labels
                    // and no image.
                    EmptyRequestCard(
                        modifier = Modifier.addGradient().fillMaxWidth().height(screenHeight),
                        emptyRequestCardItem = EmptyRequestCardItem(
                            title = emptyItem?.title ?: Label(""),
                            message = emptyItem?.message ?: Label(""),
                            image = emptyItem?.image,
                        )
                    )
                }
            }

        }

        else -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(
                    16.dp
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Cards are drawn in list order, spaced 16dp apart and centred horizontally.
                pages.forEach { history ->
                    QualificationCard(modifier = Modifier, qualificationCardDetails = history)
                }
            }
        }
    }
}
