/*
 * Turns leave-screen UI events into view-model state changes and analytics calls. The
 * ActionHandler lambdas write into LeaveLandingViewModel's flows (uiState, selectedTabState,
 * selectedFilterState, isLoadingState, isRefreshingState) and report CTA clicks for the "Leaves"
 * screen through AdobeBaseUseCase. The NavigationHandler lambdas also record a CTA, then move the
 * NavController. LeaveState has the same three fields that the uiState updates here copy. Each
 * handler captures the model, use case or controller passed to its factory, so it acts on those
 * instances for as long as it is held.
 */
package com.bratano.myAIApp.features.leave.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.holidaycalander.domain.model.RegionCallback
import com.bratano.myAIApp.features.leave.domain.model.LeaveUIData
import com.bratano.myAIApp.features.leave.presentation.viewmodel.LeaveLandingViewModel
import com.bratano.myAIApp.features.leave.util.LeaveUtil
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import kotlinx.coroutines.flow.update

/**
 * Holds no state of its own; all mutable state lives in the captured view model.
 */
object LeaveStateHandler {
    /**
     * Each lambda closes over model and adobeUseCase. State edits go through
     * MutableStateFlow.update, which retries a copy-and-swap until it succeeds. When
     * leaveLandingPageUiData is null, every ?.copy below keeps it null, so those edits change
     * nothing.
     */
    fun getActionHandler(
        adobeUseCase: AdobeBaseUseCase,
        model: LeaveLandingViewModel,
    ): ActionHandler = ActionHandler(
        filterData = { type: String ->
            model.filterByStatus(type)
        },
        selectTab = { it: Int, type: CTAType ->
            model.selectedTabState.value = it
            adobeUseCase.trackCta(
                AIScreenType("Leaves"),
                MyAIEventCTA.EventCTA(
                    type,
                    EventClickData("Top Tab", "Top Tab")
                )
            )
        },
        rememberStatusTab = {
            model.uiState.value.leaveLandingPageUiData?.let { leave ->
                leave.selectedTabIndexStatus = it
            }
            model.selectedFilterState.value = it
        },
        getAttachment = { type ->
            model.viewAttachment(type)
        },
        openUrl = { url, type, tab ->
            if (tab >= 0) {
                // Analytics is sent only when tab is zero or more; a negative tab still stores the
                // url below but records nothing.
                adobeUseCase.trackCta(
                    AIScreenType("Leaves"),
                    MyAIEventCTA.EventCTA(
                        type,
                        EventClickData(
                            elementHiararchy = "Leave Status",
                            clickText =
                                when (tab) {
                                    // Indices outside 0..3 produce an empty click text; for
                                    // example, tab 4 sends "". The same index-to-label mapping
                                    // appears in four other handlers in this object and must stay
                                    // consistent across them.
                                    0 -> "All"
                                    1 -> "Pending"
                                    2 -> "Approved"
                                    3 -> "Rejected"
                                    else -> ""
                                }
                        )
                    )
                )
            }
            model.uiState.update {
                // The url is stored as fileName. If leaveLandingPageUiData is null, the url is
                // dropped.
                it.copy(
                    leaveLandingPageUiData =
                        it.leaveLandingPageUiData?.copy(
                            fileName = url
                        )
                )
            }
        },
        openWithdrawBottomSheet = { leaveDetails ->
            model.isLoadingState.value = true
            model.uiState.update {
                // isLoadingState was set to true just above and is cleared again in
                // hideWidthDrawBottomSheet. withdrawScreen is filled from the card only if it
                // already exists; a null withdrawScreen stays null. A null leaveCode is passed to
                // getLeaveTypeLabel as "". actionUIState is reset to Idle in the same update.
                it.copy(
                    leaveLandingPageUiData =
                        it.leaveLandingPageUiData?.let { leave ->
                            leave.copy(
                                withdrawScreen =
                                    leave.withdrawScreen?.copy(
                                        leaveType = LeaveUtil.getLeaveTypeLabel(
                                            leaveDetails.leaveDetails.leaveCode ?: ""
                                        ),
                                        fromDate = leaveDetails.leaveDetails.leaveFrom,
                                        toDate = leaveDetails.leaveDetails.leaveTo,
                                        duration = leaveDetails.leaveDetails.leaveDuration,
                                        message = leaveDetails.leaveStatus,
                                        reason = leaveDetails.leaveDetails.leaveReason
                                    ),
                                leaveCardId = leave.leaveCardId
                            )
                        },
                    actionUIState = ActionUIState.Idle
                )
            }
        },
        updateLeaveId = { id, type, tab ->
            adobeUseCase.trackCta(
                AIScreenType("Leaves"),
                MyAIEventCTA.EventCTA(
                    type,
                    EventClickData(
                        elementHiararchy = "Leave Status",
                        clickText =
                            when (tab) {
                                // Unlike openUrl, this handler tracks for every tab value, so a
                                // negative tab is still reported, with an empty click text.
                                0 -> "All"
                                1 -> "Pending"
                                2 -> "Approved"
                                3 -> "Rejected"
                                else -> ""
                            }
                    )
                )
            )
            model.uiState.update {
                // Records which card was chosen by writing its id into leaveCardId;
                // openWithdrawBottomSheet later copies this value across unchanged.
                it.copy(
                    leaveLandingPageUiData =
                        it.leaveLandingPageUiData?.copy(
                            leaveCardId = id
                        )
                )
            }
        },
        viewCommentBs = {
            model.isRefreshingState.value = it
        },
        readMore = { type, tab ->
            adobeUseCase.trackCta(
                AIScreenType("Leaves"),
                MyAIEventCTA.EventCTA(
                    type,
                    EventClickData(
                        elementHiararchy = "Leave Status",
                        clickText =
                            when (tab) {
                                // readMore only reports the click and changes no view-model state.
                                0 -> "All"
                                1 -> "Pending"
                                2 -> "Approved"
                                3 -> "Rejected"
                                else -> ""
                            }
                    )
                )
            )
        },
        hideWidthDrawBottomSheet = {
            model.isLoadingState.value = false
            adobeUseCase.trackCta(
                AIScreenType("Leaves"),
                MyAIEventCTA.EventCTA(
                    it,
                    EventClickData(elementHiararchy = "Withdraw Pop- up", clickText = "Withdraw Pop- up")
                )
            )
        },
        updateRegion = { callback, type ->
            model.uiState.update {
                // The region callback is stored in reginData before the "Upcoming Holidays" click
                // is tracked. A null leaveLandingPageUiData discards it.
                it.copy(
                    leaveLandingPageUiData =
                        it.leaveLandingPageUiData?.copy(
                            reginData = callback
                        )
                )
            }
            adobeUseCase.trackCta(
                AIScreenType("Leaves"),
                MyAIEventCTA.EventCTA(
                    type,
                    EventClickData(
                        elementHiararchy = "Upcoming Holidays",
                        clickText = "Upcoming Holidays"
                    )
                )
            )
        },
        onSaveToCachedStorage = { fileData ->
            model.saveToCachedStorage(fileData)
        }
    )

    /**
     * Builds the navigation callbacks. back and navigateToLeaveHistory track before moving the
     * NavController, while navigateToUpcomingHoliday navigates first and tracks afterwards.
     */
    fun getNavHandler(
        navHostController: NavController,
        adobeUseCase: AdobeBaseUseCase
    ): NavigationHandler =
        NavigationHandler(
            back = { type, tab ->
                adobeUseCase.trackCta(
                    AIScreenType("Leaves"),
                    MyAIEventCTA.EventCTA(
                        type,
                        EventClickData(
                            elementHiararchy = "Top Tab",
                            clickText =
                                when (tab) {
                                    // back reports under the "Top Tab" hierarchy but labels the
                                    // click with the status name of the current tab index, then
                                    // pops one entry off the back stack.
                                    0 -> "All"
                                    1 -> "Pending"
                                    2 -> "Approved"
                                    3 -> "Rejected"
                                    else -> ""
                                }
                        )
                    )
                )
                navHostController.popBackStack()
            },
            navigateToLeaveHistory = { navigation, navigation2, type, tab ->
                adobeUseCase.trackCta(
                    AIScreenType("Leaves"),
                    MyAIEventCTA.EventCTA(
                        type,
                        EventClickData(
                            elementHiararchy = "Leave Status",
                            clickText =
                                when (tab) {
                                    // The route is built as "$navigation/$navigation2". Kotlin
                                    // string templates write a null navigation2 as the text
                                    // "null", so ("history", null) navigates to "history/null".
                                    0 -> "All"
                                    1 -> "Pending"
                                    2 -> "Approved"
                                    3 -> "Rejected"
                                    else -> ""
                                }
                        )
                    )
                )
                navHostController.navigate("$navigation/$navigation2")
            },
            navigateToUpcomingHoliday = { route, type ->
                navHostController.navigate(route)
                adobeUseCase.trackCta(
                    AIScreenType("Leaves"),
                    MyAIEventCTA.EventCTA(
                        type,
                        EventClickData("Upcoming Holidays", "Upcoming Holidays")
                    )
                )
            }
        )

    /**
     * Every callback defaults to a no-op, so a NavigationHandler built with no arguments ignores
     * all events. As a data class, it compares lambdas by reference.
     */
    data class NavigationHandler(
        val back: (CTAType, Int) -> Unit = { _, _ -> },
        val navigateToLeaveHistory: (String, String?, CTAType, Int) -> Unit = { _, _, _, _ -> },
        val navigateToUpcomingHoliday: (String, CTAType) -> Unit = { _, _ -> }
    )

    /**
     * Twelve event callbacks, each defaulting to a no-op, so callers can build one that overrides
     * only the events they handle. Equality compares the lambda instances by reference.
     */
    data class ActionHandler(
        val filterData: (String) -> Unit = { type -> },
        val selectTab: (Int, CTAType) -> Unit = { _, _ -> },
        val rememberStatusTab: (Int) -> Unit = {},
        val getAttachment: (String) -> Unit = { _ -> },
        val openUrl: (String, CTAType, Int) -> Unit = { _, _, _ -> },
        val openWithdrawBottomSheet: (LeaveCardDetail) -> Unit = { _ -> },
        val updateLeaveId: (String, CTAType, Int) -> Unit = { _, _, _ -> },
        val viewCommentBs: (Boolean) -> Unit = {},
        val readMore: (CTAType, Int) -> Unit = { _, _ -> },
        val hideWidthDrawBottomSheet: (CTAType) -> Unit = { _ -> },
        val updateRegion: (RegionCallback, CTAType) -> Unit = { _, _ -> },
        val onSaveToCachedStorage: (DocumentFileData) -> Unit = { _ -> }
    )

    /**
     * Starts with both states Idle and no page data. While leaveLandingPageUiData stays null, the
     * ActionHandler updates that use ?.copy leave it null.
     */
    data class LeaveState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val leaveLandingPageUiData: LeaveUIData? = null
    )
}
