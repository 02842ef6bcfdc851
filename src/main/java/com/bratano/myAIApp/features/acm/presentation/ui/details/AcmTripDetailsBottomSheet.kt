/*
 * Shows a bottom sheet of details for the key passed as text, loaded through AcmDetailViewModel. A
 * LaunchedEffect keyed on text asks the view model to load, and the sheet then renders from the
 * view model's acmDetailsState: a shimmer while loading, retry views on error or offline, and
 * AcmDetailScreen on success. Attachment clicks go back to the view model. A separate ImageViewer
 * is shown or hidden by the view model's selectedDocument flow.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmDetailViewModel
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.bottomSheet.ImageViewer
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAiCustomBottomSheet
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.shimmer.AcmViewDetailsShimmer

/**
 * The caller controls visibility through isVisible and receives dismissal through onDismiss; the
 * view model defaults to one supplied by hiltViewModel().
 */
@Composable
fun AcmTripDetailsBottomSheet(
    modifier: Modifier,
    isVisible: Boolean,
    text: String?,
    autoOpen: Boolean = false,
    onActionClick: (CTAType, AcmTripCardItem?) -> Unit,
    onDismiss: () -> Unit,
    viewModel: AcmDetailViewModel = hiltViewModel(),
) {
    // Recomposes the sheet whenever the view model publishes a new details state, including the
    // title and the chosen content branch.
    val state by viewModel.acmDetailsState.collectAsState()
    // Holds the selected document; any non-null value opens the image viewer below, using its uri.
    val analyticsContext by viewModel.selectedDocument.collectAsState()
    // Captured during composition so the attachment click lambda can pass it to viewDocument.
    val context = LocalContext.current

    // Load the details whenever the key changes
    LaunchedEffect(text) {
        // A null or empty key skips loading, so the sheet shows whatever state the view model
        // already holds.
        if (!text.isNullOrEmpty()) {
            // autoOpen is forwarded with each load, and later as isUploadedDoc when an attachment
            // is viewed.
            viewModel.getAcmDetails(
                text,
                autoOpen = autoOpen
            )
        }
    }
    // Default bottom sheet style without content padding
    var defaultStyle = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle()
    // copy keeps every other default style value and replaces only the padding.
    val customStyle = defaultStyle.copy(
        contentPadding = PaddingValues(0.dp)
    )

    // The title stays null until details data arrives, including while loading or on
    // error.
    MyAiCustomBottomSheet(
        modifier = modifier.navigationBarsPadding(),
        isVisible = isVisible,
        title = state.acmDetailsUiData?.labelTitle?.getString(),
        bottomSheetStyle = customStyle,
        onDismiss = onDismiss,
        content = {
            when (state.uiState) {
                is UIState.Loading -> {
                    // Fills the sheet so the placeholder takes the space the loaded content will
                    // use.
                    AcmViewDetailsShimmer(modifier = Modifier.fillMaxSize())
                }

                is UIState.Error -> {
                    // Retries with the same key and autoOpen flag as the first load.
                    MyAiApiErrorAnimView(
                        onClick = {
                            // retry loading the details
                            viewModel.getAcmDetails(
                                text ?: "",
                                autoOpen = autoOpen
                            )
                        },
                    )
                }

                is UIState.Offline -> {
                    // retry loading the details
                    MyAiOfflineAnimView(
                        onClick = {
                            viewModel.getAcmDetails(
                                text ?: "",
                                autoOpen = autoOpen
                            )
                        },
                    )
                }

                // Success is matched by equality, not with is, as the other states are.
                UIState.Success -> {
                    // Success without data draws nothing, leaving an empty sheet body.
                    if (state.acmDetailsUiData != null) {
                        // Both buttons call the same onActionClick, so the caller tells them apart
                        // by the CTAType it receives.
                        AcmDetailScreen(
                            modifier = Modifier.fillMaxSize(),
                            onPrimaryButtonClick = onActionClick,
                            acmState = state,
                            onSecondaryButtonClick = onActionClick,
                            onAttachmentClick = { document ->
                                viewModel.viewDocument(
                                    document,
                                    context = context,
                                    isUploadedDoc = autoOpen
                                )
                            },
                        )
                    }
                }

                else -> {}
            }
        })
    // Sits outside the sheet's content, so it is not tied to the sheet's own visibility.
    // Dismissing it sets selectedDocument to null, which hides it again.
    ImageViewer(
        label = Label("Doc.jpg"),
        imageUrl = analyticsContext?.uri ?: "",
        show = analyticsContext != null,
        onDismiss = {
            viewModel.selectedDocument.value = null
        })
}

@Preview
@Composable
private fun AcmTripDetailsBottomSheetPreview() {
}
