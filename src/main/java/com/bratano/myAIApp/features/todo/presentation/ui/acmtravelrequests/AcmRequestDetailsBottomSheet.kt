/*
 * Shows one ACM travel request's details in a bottom sheet whose visibility the caller controls
 * through a flag. When a request id is present, a launched effect asks the view model to load the
 * data. The sheet then renders whatever detailsState holds: the flight card, comment and done
 * button on success, error or offline views with a retry on failure, or a shimmer while loading.
 * The done button and the close icon both run one merged click callback, and the sheet never
 * changes its own visibility.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.acmtravelrequests

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmHistoryRequestViewModel
import com.bratano.myAIApp.utils.orDefault
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getStringOrEmpty
import com.bratano.myaiappcomponents.shimmer.ApprovalsAcmPastViewDetailsShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import com.bratano.myaiappcomponents.todo.AcmCurrentRequestCard

/**
 * Several parameters are aliases for the same input, and every one of them is optional. With no
 * flag given the sheet stays hidden, and with no callback given its buttons do nothing.
 */
@Composable
fun AcmRequestDetailsBottomSheet(
    modifier: Modifier,
    isVisible: Boolean? = null,
    requestId: String? = null,
    forceRefresh: Boolean = false,
    viewModel: AcmHistoryRequestViewModel = hiltViewModel(),
    showBottomSheet: Boolean? = null,
    show: Boolean? = null,
    bookingId: String? = null,
    isHistoryCategory: Boolean? = null,
    dismissAction: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    // Callers give the same things under several names: the first given wins, in the order declared.
    val isVisible: Boolean = isVisible ?: showBottomSheet ?: show ?: false
    // bookingId is used only when requestId is null. If both are null, nothing is ever loaded.
    val requestId: String? = requestId ?: bookingId
    // Any non-null isHistoryCategory replaces forceRefresh, even when it is false. For example,
    // forceRefresh = true with isHistoryCategory = false gives false.
    val forceRefresh: Boolean = isHistoryCategory ?: forceRefresh
    // Falls back to an empty lambda, so the done button and the close icon stay clickable but do
    // nothing.
    val onClick: () -> Unit = onClick ?: dismissAction ?: onCloseClick ?: {}
    // Reading uiState.value inside the sheet makes it recompose each time the view model emits a
    // new details state.
    val uiState = viewModel.detailsState.collectAsState()

    // Keyed only on requestId, so the load runs on first composition and again whenever the id
    // changes. A change to forceRefresh alone does not reload.
    LaunchedEffect(requestId) {
        // The flag passed here is the same one the retry views pass as isLastHistoryRequest.
        requestId?.let { viewModel.getAcmRequestData(requestId, forceRefresh) }
    }

    // header and iconCross read the same detail data as the content. Until that data exists, they
    // receive null.
    MyAIBottomSheet(
        modifier = modifier.navigationBarsPadding(),
        isVisible = isVisible,
        sheetContent = {
            when (uiState.value.uiState) {
                is UIState.Success -> {
                    // The caller's modifier is applied twice: once to the sheet with
                    // navigation-bar padding, and again to this column.
                    Column(
                        modifier = modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // weight(1f) gives this scrolling column the height left in the outer
                        // column. Content taller than that scrolls, and the button scrolls with
                        // it.
                        Column(
                            modifier = Modifier
                                .verticalScroll(rememberScrollState())
                                .padding(bottom = 40.dp)
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The card is drawn only when flightData is non-null. Its userData may
                            // still be null.
                            uiState.value.historyRequestDetailUIData?.flightData?.let {
                                AcmCurrentRequestCard(
                                    modifier = Modifier,
                                    userData = uiState.value.historyRequestDetailUIData?.acmApprovalsFlightCardData,
                                    acmTripData = it,
                                    showStatus = true,
                                )
                            }
                            // The comment block sits below the card, or at the top if the card is
                            // skipped. A missing label becomes empty text, and a missing comment
                            // is passed through orDefault("-").
                            Column(
                                modifier = Modifier.padding(top = 32.dp, bottom = 32.dp,start = 24.dp, end = 24.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                MyAiText(text = uiState.value.historyRequestDetailUIData?.labelComment.getStringOrEmpty(), style = NunitoSansTypographyStyles.font16W500, color = LocalColors.current.textSecondary)
                                MyAiText(text = uiState.value.historyRequestDetailUIData?.comment.orDefault("-"), style = NunitoSansTypographyStyles.font16W600, color = LocalColors.current.textPrimary)
                            }
                            // The button is centred within the scrolling column. Its end padding
                            // shifts it slightly off the true centre.
                            MyAISolidButton(modifier = Modifier
                                .width(160.dp)
                                .align(Alignment.CenterHorizontally)
                                .padding(bottom = 32.dp, end = 24.dp),
                                text = uiState.value.historyRequestDetailUIData?.labelDone.getStringOrEmpty(),
                                onClick = { onClick() })
                        }
                    }
                }
                is UIState.Error -> { MyAiApiErrorAnimView { viewModel.getAcmRequestData(requestId ?: "", isLastHistoryRequest = forceRefresh) } }
                is UIState.Offline -> { MyAiOfflineAnimView { viewModel.getAcmRequestData(requestId ?: "", isLastHistoryRequest = forceRefresh) } }
                is UIState.Loading -> { ApprovalsAcmPastViewDetailsShimmer(modifier = Modifier.fillMaxSize()) }
                else -> {}
            }
        },
        header = uiState.value.historyRequestDetailUIData?.labelTitle,
        iconCross = IconData(uiState.value.historyRequestDetailUIData?.iconCross),
        style = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle().copy(contentPadding = PaddingValues(0.dp)),
        onCloseIconClick = { onClick() }
    )
}
