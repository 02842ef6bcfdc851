/*
 * Renders the work licenses section in one of five states chosen from the inputs. A shimmer shows
 * while the list is null. When the list is empty, it shows an API error view, an offline view or
 * an empty-state card. Otherwise it shows one license card per item. Error and offline take
 * priority over the empty card and both share the retry callback. The three empty-list views are
 * sized to 51% of the screen height.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.common.ApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.mydoc.LicenseCard
import com.bratano.myaiappcomponents.mydoc.LicenseCardDetails
import com.bratano.myaiappcomponents.mydoc.MyDocListShimmer

/**
 * A null licenses list means data is still loading, while an empty list means loading finished
 * with no items. isApiError and isOffline are read only in the empty-list case, so a non-empty
 * list always renders cards whatever those flags say.
 */
@Composable
fun MyDocWorkLicensesList(
    modifier: Modifier? = null,
    licenses: List<LicenseCardDetails>?,
    onDownloadClick: (LicenseCardDetails) -> Unit,
    onViewClick: (LicenseCardDetails) -> Unit,
    emptyRequestCardItem: EmptyRequestCardItem?,
    isOffline: Boolean = false,
    isApiError: Boolean = false,
    onRetry: () -> Unit = {}
) {
    val screenHeight = rememberScreenHeight()
    // Scales the measured height by 0.51, so a screenHeight of 800 gives 408.
    val listHeight = screenHeight.screenHeight * 0.51f
    when {
        // Null is tested first, which lets Kotlin smart-cast licenses to non-null for the isEmpty
        // and forEach branches below.
        licenses == null -> {
            MyDocListShimmer()
        }
        licenses.isEmpty() -> {
            when {
                // isApiError is tested before isOffline, so when both are true only the error view
                // appears.
                isApiError -> {
                    // The lambda parameter named modifier shadows the function's modifier
                    // argument, so this view receives only the gradient and height built here.
                    Modifier.addGradient()
                    .height(listHeight)
                        .let { modifier ->
                            ApiErrorAnimView(
                                modifier = modifier,
                                title = Label(resId = R.string.something_went_wrong),
                                message = Label(resId = R.string.please_try_again),
                                onRetry = { onRetry() }
                            )
                        }

                }
                isOffline -> {
                    Modifier.addGradient()
                    .height(listHeight)
                        .let { modifier ->
                            MyAiOfflineAnimView(modifier = modifier, onRetry = { onRetry() })
                        }
                }
            else ->{
                // This card is built even when emptyRequestCardItem is null. In that case the
                // title and message fall back to empty labels and the image is null. Only this
                // branch also adds fillMaxWidth.
                Modifier.addGradient()
                    .fillMaxWidth()
                    .height(listHeight)
                    .let { modifier ->
                        EmptyRequestCard(
                            modifier =  modifier,
                            item = EmptyRequestCardItem(
                                title = emptyRequestCardItem?.title ?: Label(""),
                                message = emptyRequestCardItem?.message ?: Label(""),
                                image = emptyRequestCardItem?.image
                            )
                        )
                        }
            }
            }
        }
        else -> {
            // Stacks the cards with 16dp gaps and centres them horizontally.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Every card gets the same two callbacks, and each callback receives the
                // LicenseCardDetails of the card that was clicked.
                licenses.forEach { license ->
                    LicenseCard(
                        modifier = Modifier,
                        licenseCardDetails = license,
                        onViewClick = onViewClick,
                        onDownloadClick = onDownloadClick,
                    )
                }
            }

        }
    }
}


/**
 * Passes two identical non-empty sample licenses, so the preview only exercises the card-list
 * branch. The empty-state item and the two flags have no visible effect.
 */
@Preview
@Composable
private fun MyDocWorkLicensesListPreview() {
    MyDocWorkLicensesList(
        licenses = listOf(
            LicenseCardDetails(
                cardImage = null,
                licenseType = "Competency Card",
                leftTitle = Label("Employee Number"),
                leftValue = "",
                rightTitle = Label(""),
                rightValue = "",
                viewButton = Label(""),
                licenseExpire = "Expires in 30 days",
                downloadButton = Label()
            ),
            LicenseCardDetails(
                cardImage = null,
                licenseType = "Competency Card",
                leftTitle = Label("Employee Number"),
                leftValue = "",
                rightTitle = Label(""),
                rightValue = "",
                viewButton = Label(""),
                licenseExpire = "Expires in 30 days",
                downloadButton = Label()
            )
        ),
        emptyRequestCardItem = EmptyRequestCardItem(
            title = Label(),
        ),
        onDownloadClick = {},
        onViewClick = {},
        isApiError = false,
        isOffline = false

    )
}
