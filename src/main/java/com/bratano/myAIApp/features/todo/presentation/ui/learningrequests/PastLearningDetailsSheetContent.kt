/*
 * Shows the body of a sheet for a past learning request. When it first enters composition it
 * resets the view model and asks it for the details of the given course and person. It then draws
 * a loader, an error or offline view with retry, or the detail content, depending on the collected
 * UI state. Both retry paths repeat the same reset-then-fetch pair.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.learningrequests

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components.LearningDetailsData
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components.LearningRequestDetailsCard
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components.TeamMemberDetailsCardData
import com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningDetailsViewModel
import com.bratano.myAIApp.utils.orDefault
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getStringOrEmpty
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * The caller supplies title and label, which are shown under the card; data only supplies the two
 * ids for the fetch. The view model defaults to the instance Hilt provides for the current owner.
 */
@Composable
fun PastLearningDetailsSheetContent(
    modifier: Modifier,
    title : String?,
    label : Label?,
    data: LearningDetailsData?,
    onButtonClick: () -> Unit = {},
    onTeamMembersChange: (newMembers:List<TeamMemberDetailsCardData>) -> Unit = {},
    viewModel: LearningDetailsViewModel = hiltViewModel()
) {
    // Collecting the flow as state recomposes this function on every emission, which switches the
    // branch below.
    val state by viewModel.uiState.collectAsState()
    // Keyed on Unit, this runs once each time the sheet enters composition, so a different data
    // passed while it stays shown does not trigger a new fetch. Resetting first keeps a state left
    // over from an earlier sheet from being shown before the new request reports.
    LaunchedEffect (Unit) {
        viewModel.resetState()
        // A null course id or missing personal details are sent as empty strings.
        viewModel.getLearningRequestDetails(
            requestId = data?.courseId ?: "",
            detailId = data?.personalDetails?.sapValue ?: ""
        )
    }
    // Caps the sheet at three quarters of the screen height, so a screen height of 800 gives a 600
    // maximum.
    Box(
        modifier = modifier.heightIn(
            max = rememberScreenHeight().screenHeight * 0.75f
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // Any state not matched below draws nothing inside the box.
        when (state.uiState) {
            is UIState.Error -> {
                // The retry callback repeats the same reset and fetch that the launch effect runs.
                MyAiApiErrorAnimView {
                    viewModel.resetState()
                    viewModel.getLearningRequestDetails(
                        requestId = data?.courseId ?: "",
                        detailId = data?.personalDetails?.sapValue ?: ""
                    )
                }
            }

            is UIState.Loading -> {
                MyAILoader()
            }

            is UIState.Offline -> {
                // Offline gets the same retry pair as the error view.
                MyAiOfflineAnimView {
                    viewModel.resetState()
                    viewModel.getLearningRequestDetails(
                        requestId = data?.courseId ?: "",
                        detailId = data?.personalDetails?.sapValue ?: ""
                    )
                }
            }

            // Even on Success, nothing is drawn when learningDetailUIData is null.
            UIState.Success -> {
                state.learningDetailUIData?.let { detail ->
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // weight(1f) limits this scrolling column to the height left in the capped
                        // outer column, so long content scrolls inside the sheet. The label, title
                        // and button are also inside it and scroll with the card.
                        Column(
                            modifier = Modifier
                                .verticalScroll(rememberScrollState())
                                .padding(bottom = 40.dp)
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                        detail.learningDetailsData?.let {
                            // isPastPage set to true selects the card's past-request presentation.
                            LearningRequestDetailsCard(
                                cardData = it,
                                isPastPage = true,
                                modifier = Modifier.fillMaxWidth(1f)
                            )
                        }
                        MyAiSpacer(modifier = Modifier.height(32.dp))
                            // The secondary-coloured label sits above the primary-coloured title,
                            // both inset 24dp.
                            MyAiText(
                                text = label.getStringOrEmpty(),
                                style = nunitoSansTypographyStyles.font16W500,
                                color = localColors.current.textSecondary,
                                modifier = Modifier
                                    .padding(horizontal = 24.dp)
                            )
                            // The title goes through orDefault with "-" as the fallback value.
                            MyAiText(
                                text = title.orDefault("-"),
                                style = nunitoSansTypographyStyles.font16W600,
                                color = localColors.current.textPrimary,
                                modifier = Modifier
                                    .padding(horizontal = 24.dp)
                            )
                        MyAiSpacer(modifier = Modifier.height(32.dp))
                        // The label falls back to an empty string when labelDone is missing. A
                        // click only forwards to onButtonClick and does not touch the view model.
                        MyAISolidButton(
                            label = detail.labelDone?.label ?: "",
                            onClick = {
                                onButtonClick()
                            },
                            modifier = Modifier
                                .width(120.dp)
                                .align(alignment = Alignment.End)
                                .padding(end = 16.dp, bottom = 32.dp)
                        )
                        }
                    }
                }

            }
            else -> {}
        }
    }
}
