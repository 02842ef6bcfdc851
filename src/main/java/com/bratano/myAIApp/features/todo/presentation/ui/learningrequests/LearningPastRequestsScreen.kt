/*
 * Shows a paged list of past learning requests, with two bottom sheets stacked above it. The view
 * model's state flow decides what the body shows: an error or offline view with retry, a shimmer
 * while loading, or the paginated list once loading succeeds. The paging flow supplies the list
 * rows. A card's view-details tap goes to the action handler. The details sheet is visible
 * whenever the state's learningDetailsData is non-null, and dismissing it sets that field back to
 * null. A second sheet for team members is driven by local state, which the details sheet fills
 * through its team-members callback.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.learningrequests

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.PaginatedLazyColumn
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.presentation.state.learningrequests.LearningPastRequestScreenHandler
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components.LearningRequestDetailsCard
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components.TeamMemberDetailsCardData
import com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningPastRequestViewModel
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.shimmer.ApprovalsProfileCardShimmer
import com.bratano.myaiappcomponents.shimmer.ApprovalsCard
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import kotlinx.coroutines.flow.update

/**
 * The modifier parameter is applied only to the padded box in the Success branch. The loading,
 * error and offline views and both sheets use their own modifiers.
 */
@Composable
fun LearningPastRequestScreen(
    modifier: Modifier = Modifier,
    key: String? = null,
    onCountsChanged: ((Pair<Int, String>) -> Unit)? = null,
    viewModel: LearningPastRequestViewModel = hiltViewModel()
) {
    // Every branch and both sheets read followUpUIState.value, so each new state emission can
    // recompose the whole screen.
    val followUpUIState = viewModel.state.collectAsState()
    // This screen-local state holds the team members for the team sheet, and null keeps that sheet
    // hidden. It survives recomposition but is lost when the screen leaves composition.
    val teamMemberDetails = remember { mutableStateOf<List<TeamMemberDetailsCardData>?>(null) }
    // The paging items are collected separately from the screen state. They are only drawn when
    // the state is Success, so paged data that arrives during Loading or Error stays off screen.
    val data = viewModel.pagingData.collectAsLazyPagingItems()
    // The handler is rebuilt on every recomposition from the view model's use case and the view
    // model itself. In this screen its onShowDialog is called only from a card's view-details
    // click.
    val actionHandler = LearningPastRequestScreenHandler.getActionHandler(viewModel.requestsUseCase, viewModel)

    // Set initial search text if key is provided
    LaunchedEffect(key) {
        // A null key leaves the view model's current search text unchanged. Because the effect is
        // keyed on key, passing the same key again does not re-apply it.
        if (key != null) {
            viewModel.setSearchText(key)
        }
    }

    // Notify count changes
    // Reported from an effect only when the count or title changes, and only once data has
    // arrived. The count is the size of listItems in the screen's UI data, not the paging item count.
    val countPair = followUpUIState.value.toDoRequestsUIData?.let {
        // For example, three listItems and a title resolving to "Past" give (3, "Past"). Null
        // listItems give a count of 0, and a null title gives an empty string.
        Pair(it.listItems?.size ?: 0, it.labelPageTitle?.getString() ?: "")
    }
    // Pair compares by value, so an equal count and title on recomposition does not restart the
    // effect. While countPair is null, nothing is reported.
    LaunchedEffect(countPair) {
        countPair?.let { onCountsChanged?.invoke(it) }
    }

    // Any UIState other than the four handled here falls to the empty else branch, and the body
    // draws nothing.
    when (val uiState = followUpUIState.value.uiState) {

        is UIState.Error -> {
            // Retry calls getScreenData again. The offline view below retries the same way.
            MyAiApiErrorAnimView(
                onRetryClick = {
                    viewModel.getScreenData()
                }
            )
        }

        // The shimmer fills the whole screen and ignores the caller's modifier.
        UIState.Loading -> {
            ApprovalsProfileCardShimmer(
                modifier = Modifier.fillMaxSize()
            )
        }

        is UIState.Offline -> {
            MyAiOfflineAnimView(
                onRetryClick = {
                    viewModel.getScreenData()
                }
            )
        }

        // The list's placeholder and empty views read noRequestCard from the latest state, so
        // changing that card updates both.
        UIState.Success -> {
            Box(
                modifier = modifier.padding(horizontal = 20.dp, vertical = 24.dp)
            ) {
                // The placeholder and empty slots both show the same no-request card at 500dp.
                // When noRequestCard is null, they show nothing. Each row is drawn by itemView.
                PaginatedLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    lazyPagingItems = data,
                    verticalArrangement = Arrangement.spacedBy(32.dp),
                    shimmerView = { ApprovalsCard(Modifier) },
                    placeHolderView = {
                        followUpUIState.value.toDoRequestsUIData?.noRequestCard.let { item ->
                            item?.let { item ->
                                EmptyRequestCard(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(500.dp), data = item
                                )
                            }
                        }
                    },
                    emptyView = {
                        followUpUIState.value.toDoRequestsUIData?.noRequestCard.let { item ->
                            item?.let { item ->
                                EmptyRequestCard(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(500.dp), data = item
                                )
                            }
                        }
                    },
                    itemView = { request ->
                        LearningRequestDetailsCard(

                            modifier = Modifier.fillMaxWidth(),
                            data = request,
                            viewDetailsClick = {
                                actionHandler.onShowDialog(request, request.learningDetailsCardData.courseName)
                            },
                            isPastRequest = true
                        )
                    }
                )
            }

        }

        else -> {
        }
    }

    //View Details Bottom Sheet
    MyAIBottomSheet(
        modifier = Modifier.padding(top = 54.dp),
        isVisible = followUpUIState.value.learningDetailsData != null,
        title = followUpUIState.value.toDoRequestsUIData?.labelViewDetails,
        arrowBackIconData = IconData(followUpUIState.value.learningDetailsData?.iconCross),
        onDismissRequest = {
            viewModel.mutableState.update { it.copy(learningDetailsData = null) }
        },
        style = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle().copy(contentPadding = PaddingValues(0.dp))
    ) {
        // The sheet's content comes from the same learningDetailsData that controls its
        // visibility. The button and the dismiss action both close the sheet by setting that field
        // to null.
        followUpUIState.value.learningDetailsData?.let {
            PastLearningDetailsSheetContent(
                modifier = Modifier.fillMaxSize(),
                title = it.comment,
                label = it.labelComment,
                data = it.learningDetailsData,
                onButtonClick = {
                    viewModel.mutableState.update { it.copy(learningDetailsData = null) }
                },
                onTeamMembersChange = { teamMembers ->
                    teamMemberDetails.value = teamMembers
                }
            )
        }
    }

    //View Team request Bottom Sheet
    MyAIBottomSheet(
        modifier = Modifier.padding(top = 84.dp),
        isVisible = teamMemberDetails.value != null,
        title = followUpUIState.value.learningDetailsData?.learningDetailsData?.viewTeamRequestLabel,
        arrowBackIconData = IconData(followUpUIState.value.learningDetailsData?.iconCross),
        onDismissRequest = {
            teamMemberDetails.value = null
        }
    ) {
        // The first argument is passed as null by position. The member list comes from the details
        // sheet's onTeamMembersChange callback and is cleared when this sheet is dismissed.
        teamMemberDetails.value?.let {
            TeamRequestBottomSheetContent(
                null,
                members = it
            )
        }
    }
}
