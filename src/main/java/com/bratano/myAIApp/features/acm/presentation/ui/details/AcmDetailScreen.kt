/*
 * Draws the detail view of an ACM request from an AcmDetailsState, choosing a shimmer, the loaded
 * content or an error panel by its uiState. The loaded content comes from acmDetailsUiData: an
 * optional flight review card, the comment, the attachment list or an empty placeholder, and up to
 * two action buttons. The screen keeps no state of its own beyond the scroll position. Every user
 * action goes out through the callbacks, together with the button's CTAType action and the flight
 * data.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.details

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.presentation.state.AcmDetailsScreenHandler
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.acm.acmcard.AcmRequestReviewCard
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.common.CommonErrorComponent
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.AttachedDocumentItemView
import com.bratano.myaiappcomponents.common.MyAIOutlineButton
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.shimmer.AcmViewDetailsShimmer
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Stateless composable. The caller owns acmState and handles clicks. Only the Success branch uses
 * the passed modifier; the shimmer and the error panels are drawn without it.
 */
@Composable
fun AcmDetailScreen(
    modifier: Modifier,
    acmState: AcmDetailsScreenHandler.AcmDetailsState,
    onPrimaryButtonClick: (action: CTAType, data: AcmTripCardItem?) -> Unit,
    onSecondaryButtonClick: (action: CTAType, data: AcmTripCardItem?) -> Unit,
    onAttachmentClick: (data: DocumentDataItem) -> Unit
) {

    // The when binds the state so the Error and Offline branches can read icon, title and message
    // after the smart cast. Any other UIState goes to the empty else branch and draws nothing.
    when (val state = acmState.uiState) {
        is UIState.Loading -> {
            // While loading, a placeholder shimmer takes the place of the whole screen.
            AcmViewDetailsShimmer()
        }

        is UIState.Success -> {
            // Success alone is not enough to draw anything. If acmDetailsUiData is null, this
            // branch draws nothing.
            acmState.acmDetailsUiData?.let { acmDetailsData ->
                val flightData = acmDetailsData.flightData
                // The whole body scrolls as one column, so a long attachment list pushes the
                // buttons further down rather than pinning them.
                Column(
                    modifier = modifier
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top
                ) {
                    // The review card appears only when flightData is present. It gets fixed
                    // positional flags and a no-op callback, so it is display-only here.
                    flightData?.let { flightData ->
                        AcmRequestReviewCard(
                            Modifier,
                            acmTripData = flightData,
                            false,
                            true,
                            {}
                        )
                    }
                    Column(
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 32.dp),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // Labels are resource-backed and resolved through getString. The comment
                        // itself is shown as the raw value it already holds.
                        MyAiText(
                            text = getString(acmDetailsData.labelComment),
                            style = nunitoSansTypographyStyles.font16W500.copy(color = localColors.current.textSecondary)
                        )
                        MyAiText(
                            text = acmDetailsData.comment,
                            style = nunitoSansTypographyStyles.font16W700.copy(color = localColors.current.darkGray)
                        )
                        MyAiSpacer(
                            modifier = Modifier.height(32.dp)
                        )
                        MyAiText(
                            text = getString(acmDetailsData.labelAttachments),
                            style = nunitoSansTypographyStyles.font16W500.copy(color = localColors.current.textSecondary)
                        )
                        MyAiSpacer(
                            modifier = Modifier.height(16.dp)
                        )
                        // A null list and an empty list both fall through to the placeholder. For
                        // example, emptyList() fails the takeIf, becomes null, and the run block
                        // draws the bordered box.
                        acmDetailsData.docsList?.takeIf { it.isNotEmpty() }?.let {
                            Column(
                                modifier = Modifier,
                                verticalArrangement = Arrangement.spacedBy(16.dp)
                            ) {
                                // Each document gets the same leading icon and a no-op remove
                                // action. The click closure captures its own doc, so the callback
                                // receives the tapped item.
                                it.forEach { doc ->
                                    AttachedDocumentItemView(
                                        data = doc,
                                        leftIconData = acmDetailsData.linkedIconData,
                                        docIconModifier = Modifier.size(20.dp),
                                        onAttachmentClick = {
                                            onAttachmentClick(doc)
                                        },
                                        onRemove = {})
                                }
                            }

                        } ?: run {
                            // Fixed 251dp bordered panel that centres the empty-state animation
                            // and its label, so the section keeps its height when there are no
                            // attachments.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(251.dp)
                                    .border(
                                        1.dp,
                                        localColors.current.borderColor,
                                        shape = RoundedCornerShape(6.dp)
                                    ),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                MyAITweenAnimView(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(120.dp),
                                    res = R.raw.no_data_retrieve_blank
                                )
                                // The font size is set by the style and the line height is set
                                // explicitly here.
                                MyAiText(
                                    text = getString(acmDetailsData.noAttachmentsView.labelNoAttachments),
                                    style = nunitoSansTypographyStyles.font24W700.copy(
                                        color = localColors.current.darkGray,
                                        lineHeight = 32.74.sp
                                    )
                                )
                            }
                        }
                    }
                    // Each button takes weight 1f. With both present they share the row width
                    // after the 24dp gap. With only one, it fills the row.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp, vertical = 16.dp),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        acmDetailsData.labelPrimaryButton?.let { primaryButtonData ->
                            MyAIOutlineButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f, fill = true),
                                text = getString(primaryButtonData.label),
                                onClick = {
                                    onPrimaryButtonClick(primaryButtonData.action, flightData)
                                }
                            )
                            // The gap sits inside the primary block, so a lone secondary button
                            // gets no leading space.
                            MyAiSpacer(
                                modifier = Modifier.width(24.dp)
                            )
                        }
                        // The button is disabled only when flight data exists, the flight has
                        // isEditEnabled false, and the resolved secondary label equals the
                        // resolved labelEditRequest text. For example, if both resolve to the same
                        // text and isEditEnabled is false, disableEditButton is true and the
                        // button is greyed out. If labelEditRequest is null, the string is
                        // compared against null, so it is false. If flightData is null, the result
                        // is false.
                        acmDetailsData.labelSecondaryButton?.let { secondaryButtonData ->
                            val disableEditButton = flightData?.let { flight ->
                                !flight.isEditEnabled && (getString(secondaryButtonData.label) ==
                                        acmDetailsData.labelEditRequest?.let { labelEditRequest ->
                                            getString(labelEditRequest)
                                        })
                            } ?: false

                            // enabled inverts the disable flag. The click forwards flightData,
                            // which may be null.
                            MyAISolidButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f, fill = true),
                                text = getString(secondaryButtonData.label),
                                enabled = !disableEditButton,
                                onClick = {
                                    onSecondaryButtonClick(secondaryButtonData.action, flightData)
                                }
                            )
                        }
                    }
                }
            }
        }

        is UIState.Error -> {
            // The error panel shows the icon, title and message carried by the Error state.
            CommonErrorComponent(
                imageRes = state.icon,
                title = state.title,
                message = state.message
            )
        }

        is UIState.Offline -> {
            // Offline uses the same panel as Error, and its content comes from the Offline state's
            // own fields.
            CommonErrorComponent(
                imageRes = state.icon,
                title = state.title,
                message = state.message
            )
        }

        else -> {}
    }


}

/**
 * Preview with an empty body, so it renders nothing.
 */
@Preview
@Composable
private fun PreviewAcmDetailScreen() {
}
