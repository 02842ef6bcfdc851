/*
 * Builds the callback bundles the international leave history screen uses to drive its view model,
 * send analytics clicks and navigate. ILHistoryState holds three things: the screen's load status,
 * the result of a one-off action such as a withdrawal, and the history data. createActionHandler
 * binds each ActionHandler lambda to ILHistoryViewModel calls, mostly by rewriting its uiStateFlow
 * through update and copy, and to AdobeBaseUseCase.trackCta. createNavigationHandler does the same
 * for back and forward moves through a NavController. Every lambda has a do-nothing default, so a
 * screen can be built with only the callbacks it needs.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA.EventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILHistoryUIData
import com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.ILHistoryViewModel
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveScreenType
import com.bratano.myAIApp.features.leave.util.LeaveUtil
import com.bratano.myAIApp.utils.myAICustomToast.Toast
import com.bratano.myAIApp.utils.myAICustomToast.ToastManager
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import kotlinx.coroutines.flow.update

/**
 * Holds no state of its own; each handler set captures the view model and use case passed in, so
 * it stays tied to those instances.
 */
object ILHistoryScreenStateHandler {

    /**
     * All fields default to idle or null, so a starting state needs no arguments; a null
     * leaveHistoryUIData makes every copy-based update below leave it null.
     */
    data class ILHistoryState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val leaveHistoryUIData: ILHistoryUIData? = null
    )

    /**
     * A callback that createActionHandler does not set stays a no-op, so calling it from the
     * screen does nothing rather than failing.
     */
    data class ActionHandler(
        val filterData: (String) -> Unit = {},
        val getLeaveListData: (String, CTAType) -> Unit = { _, _ ->

        },
        val viewDocument: (String) -> Unit = {},
        val viewCommentBs: (Boolean) -> Unit = {},
        val updateId: (String, CTAType, Int) -> Unit = { _, _, _ ->

        },
        val rememberStatusTab: (Int) -> Unit = {},
        val readMore: (CTAType, Int) -> Unit = { _, _ ->

        },
        val oneFyClick: (CTAType) -> Unit = {
        },
        val hideWidthDrawBottomSheet: (CTAType, Boolean) -> Unit = { _, _ -> },
        val onSaveToCachedStorage: (DocumentFileData) -> Unit = {},
        val refreshList: (String) -> Unit = {},
        val refreshPage: (String) -> Unit = {},
        val callWithdrawApi: (String, String) -> Unit = { _, _ -> },
        val updateActionState: () -> Unit = {},
        val openWithdrawBottomSheet: (LeaveCardDetail) -> Unit = {
        },
        val loadMore: (Int) -> Unit = {},
        val showSuccessToast: (message: String?, imageResId: Int?) -> Unit = { _, _ -> },
        val showErrorToast: (message: String?, imageResId: Int?) -> Unit = { _, _ -> },
        val resetFileData: () -> Unit = {},
    )

    /**
     * The Int in each callback is the selected status tab index, which becomes the analytics label
     * through LeaveUtil.getStatusLabel.
     */
    data class NavigationHandler(
        val back: (CTAType, Int) -> Unit = { _, _ -> },
        val navigateToLeaveHistory: (leaveType: String, leaveNumber: String?, CTAType, Int) -> Unit = { _, _, _, _ -> },
    )

    /**
     * rememberStatusTab assigns selectedTabIndexStatus on the current state object in place,
     * without emitting a new value, so collectors of uiStateFlow are not told. refreshList reads
     * that index back, turns it into a filter name with statusFilterName, reapplies the filter and
     * only then loads leaves for the given year. updateId swaps only leaveCardId and leaves
     * everything else in the state unchanged. Both toast callbacks show the message and then call
     * resetActionState, so each action result is consumed once it has been shown.
     */
    fun createActionHandler(
        viewModel: ILHistoryViewModel,
        adobeUseCase: AdobeBaseUseCase,
    ): ActionHandler {

        // The analytics calls share two labels. getLeaveListData and oneFyClick send "Calendar"
        // for both parts of the click data, while updateId and readMore send "Top Tab" with the
        // label of the tab index. readMore only tracks the click and changes no state.
        return ActionHandler(
            filterData = { status ->
                viewModel.filterByStatus(status)
            },
            getLeaveListData = { fYear, CTAType ->
                // Trigger the load for the new FY
                viewModel.loadLeaves(fYear)
                adobeUseCase.trackCta(
                    screenType = LeaveScreenType.leaveHistoryScreenType(),
                    cta = EventCTA(
                        componentName = CTAType,
                        eventClickData = EventClickData(
                            "Calendar",
                            "Calendar"
                        )
                    )
                )
            },
            viewDocument = { attachment ->
                viewModel.viewAttachment(attachment)
            },
            viewCommentBs = { isLoading ->
                viewModel.isFileLoading.value = isLoading
            },
            updateId = { cardRefID, CTAType, tabIndex ->

                viewModel.uiStateFlow.update { cSate ->
                    cSate.copy(
                        leaveHistoryUIData = cSate.leaveHistoryUIData?.copy(
                            leaveCardId = cardRefID
                        )
                    )
                }

                adobeUseCase.trackCta(
                    screenType = LeaveScreenType.leaveHistoryScreenType(),
                    cta = EventCTA(
                        componentName = CTAType,
                        eventClickData = EventClickData(
                            "Top Tab",
                            LeaveUtil.getStatusLabel(tabIndex)
                        )
                    )
                )

            },
            rememberStatusTab = { index ->
                viewModel.uiStateFlow.value.leaveHistoryUIData?.selectedTabIndexStatus = index
            },
            readMore = { CTAType, tabIndex ->

                adobeUseCase.trackCta(
                    screenType = LeaveScreenType.leaveHistoryScreenType(),
                    cta = EventCTA(
                        componentName = CTAType,
                        eventClickData = EventClickData(
                            "Top Tab",
                            LeaveUtil.getStatusLabel(tabIndex)
                        )
                    )
                )
            },
            oneFyClick = { CTAType ->
                adobeUseCase.trackCta(
                    screenType = LeaveScreenType.leaveHistoryScreenType(),
                    cta = EventCTA(
                        componentName = CTAType,
                        eventClickData = EventClickData(
                            "Calendar",
                            "Calendar"
                        )
                    )
                )
            },
            hideWidthDrawBottomSheet = { CTAType, closeFromXBtn ->
                viewModel.isFilterActive.value = false
                if (closeFromXBtn) {
                    // Only a close through the X button is tracked. Every dismissal clears
                    // isFilterActive, the same flag that openWithdrawBottomSheet sets to true.
                    adobeUseCase.trackCta(
                        screenType = LeaveScreenType.leaveHistoryScreenType(),
                        cta = EventCTA(
                            componentName = CTAType,
                            eventClickData = EventClickData(
                                "Withdraw Pop- up",
                                "Withdraw Pop- up"
                            )
                        )
                    )
                }
            },
            onSaveToCachedStorage = { fileBaseData ->
                viewModel.saveFileToCache(fileBaseData)
            },
            refreshList = {

                val currentTab =
                    viewModel.uiStateFlow.value.leaveHistoryUIData?.selectedTabIndexStatus

                viewModel.filterByStatus(
                    viewModel.statusFilterName(currentTab)
                )
                viewModel.loadLeaves(it)
            },
            refreshPage = {
                viewModel.loadFinancialYears()
                viewModel.loadData(it)

            },
            callWithdrawApi = { RefId, leaveType ->
                viewModel.withdrawLeave(RefId, leaveType)
            },
            updateActionState = {
                viewModel.resetActionState()
            },
            openWithdrawBottomSheet = { historyList ->
                viewModel.isFilterActive.value = true

                viewModel.uiStateFlow.update { c ->

                    c.copy(
                        actionUIState = ActionUIState.Idle,
                        leaveHistoryUIData = c.leaveHistoryUIData?.let {
                            // Copies the chosen card's leave details into withdrawScreen and
                            // clears any earlier actionUIState in the same update. If
                            // withdrawScreen is null it stays null. A null leaveCode is passed on
                            // as an empty string for the label lookup, and managerComment is
                            // filled from leaveStatus.
                            it.copy(
                                leaveCardId = it.leaveCardId,
                                withdrawScreen = it.withdrawScreen?.copy(
                                    leaveType = LeaveUtil.getLeaveTypeLabel(
                                        historyList.leaveDetails.leaveCode.orEmpty()
                                    ),
                                    fromDate = historyList.leaveDetails.leaveFrom,
                                    toDate = historyList.leaveDetails.leaveTo,
                                    duration = historyList.leaveDetails.leaveDuration,
                                    managerComment = historyList.leaveStatus,
                                    reason = historyList.leaveDetails.leaveReason
                                )
                            )
                        }
                    )
                }
            },
            loadMore = { tabIndex ->

            },
            showSuccessToast = { message, imageResId ->
                ToastManager.show(
                    Toast.Success(
                        icon = IconData(imageResId = imageResId),
                        label = Label(message)
                    )
                )
                viewModel.resetActionState()
            },
            showErrorToast = { message, imageResId ->
                ToastManager.show(
                    Toast.Error(
                        icon = IconData(imageResId = imageResId),
                        label = Label(message)
                    )
                )
                viewModel.resetActionState()
            },
            resetFileData = {
                viewModel.downloadFileData.value = null
            }

        )
    }

    /**
     * Each callback records the click first and navigates afterwards, so the event is sent even if
     * the navigation call fails.
     */
    fun createNavigationHandler(
        navHostController: NavController,
        adobeUseCase: AdobeBaseUseCase,
    ): NavigationHandler {

        // The route is built with string interpolation, so leaveType "IL" and leaveNumber "42"
        // give "IL/42", and a null leaveNumber becomes the text "null" in the route. back pops one
        // entry off the back stack after tracking a "Top Tab" click.
        return NavigationHandler(
            back = { CTAType, tabIndex ->
                adobeUseCase.trackCta(
                    screenType = LeaveScreenType.leaveHistoryScreenType(),
                    cta = EventCTA(
                        componentName = CTAType,
                        eventClickData = EventClickData(
                            "Top Tab",
                            LeaveUtil.getStatusLabel(tabIndex)
                        )
                    )
                )
                navHostController.popBackStack()
            },
            navigateToLeaveHistory = { leaveType, leaveNumber, CTAType, tabIndex ->
                adobeUseCase.trackCta(
                    screenType = LeaveScreenType.leaveHistoryScreenType(),
                    cta = EventCTA(
                        componentName = CTAType,
                        eventClickData = EventClickData(
                            "Top Tab",
                            LeaveUtil.getStatusLabel(tabIndex)
                        )
                    )
                )
                val route = "$leaveType/$leaveNumber"
                navHostController.navigate(route)
            }
        )
    }

}
