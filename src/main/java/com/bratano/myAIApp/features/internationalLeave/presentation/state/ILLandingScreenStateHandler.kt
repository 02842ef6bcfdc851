/*
 * Turns events from the international leave landing screen into calls on
 * InternationalLeaveLandingViewModel, into NavController navigation and into analytics tracking.
 * getActionHandler and getNavHandler each return a data class of lambdas that close over their
 * dependencies, so the UI only has to call the callbacks. Most changes to leave data go through
 * mutableLeaveState.update, which copies IL_LeaveState and its nested ILLandingUIData so that
 * collectors see a new value. Simple flags such as mutableBalanceVisible, mutableEnabled,
 * mutableRefreshing, tabIndex and pageIndex are set directly. Many callbacks also report a CTA
 * through adobeUseCase.trackCta, always with LeaveScreenType.leavesScreenType() as the screen
 * type.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.holidaycalander.domain.model.RegionCallback
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILLandingUIData
import com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.InternationalLeaveLandingViewModel
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveScreenType
import com.bratano.myAIApp.features.leave.util.LeaveUtil
import com.bratano.myAIApp.utils.myAICustomToast.Toast
import com.bratano.myAIApp.utils.myAICustomToast.ToastDuration
import com.bratano.myAIApp.utils.myAICustomToast.ToastManager
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import kotlinx.coroutines.flow.update

/**
 * State handler for International Leave flow.
 */
object ILLandingScreenStateHandler {

    /**
     * Every callback defaults to a no-op lambda, so previews or tests can build an ActionHandler
     * that supplies only the callbacks they need; any callback left out does nothing when it is
     * called.
     */
    data class ActionHandler(
        val filterData: (status: String) -> Unit = {},
        val selectTab: (index: Int, ctaType: CTAType) -> Unit = { _, _ -> },
        val rememberStatusTab: (index: Int) -> Unit = {},
        val getAttachment: (attachmentId: String) -> Unit = {},
        val openUrl: (url: String, ctaType: CTAType, leaveID: Int) -> Unit = { _, _, _ -> },
        val openWithdrawBottomSheet: (LeaveCardDetail) -> Unit = {},
        val updateLeaveId: (leaveID: String, ctaType: CTAType, status: Int) -> Unit = { _, _, _ -> },
        val viewCommentBs: (isRefresh: Boolean) -> Unit = {},
        val closeReasonBottomSheet: () -> Unit = {},
        val readMore: (CTAType, leaveStatus: Int) -> Unit = { _, _ -> },
        val hideWidthDrawBottomSheet: (CTAType, isSuccess: Boolean) -> Unit = { _, _ -> },
        val updateRegion: (RegionCallback, CTAType) -> Unit = { _, _ -> },
        val onSaveToCachedStorage: (DocumentFileData) -> Unit = {},
        val updateActionState: (CTAType) -> Unit = {},
        val openReasonBottomSheet: (withdrawReason: String?) -> Unit = {},
        val callWithdrawApi: (leaveID: String, withdrawComment: String) -> Unit = { _, _ -> },
        val refreshList: () -> Unit = {},
        val refreshPage: () -> Unit = {},
        val showSuccessToast: (message: String?, duration: Int?) -> Unit = { _, _ -> },
        val showErrorToast: (message: String?, duration: Int?) -> Unit = { _, _ -> },
        val resetFileData: () -> Unit = {},
    )

    /**
     * Like ActionHandler, each navigation callback defaults to a no-op, so an instance built with
     * no arguments neither tracks nor navigates.
     */
    data class NavigationHandler(
        val back: (CTAType, leaveStatus: Int) -> Unit = { _, _ -> },
        val navigateToOtherLeaveScreen: (route: String, navParams: String?, CTAType, leaveStatus: Int) -> Unit = { _, _, _, _ -> },
        val navigateToUpcomingHoliday: (route: String, CTAType) -> Unit = { _, _ -> },
    )

    /**
     * Screen state, starting as Idle with no landing data; every update block in getActionHandler
     * uses a safe-call copy, so while leaveLandingPageUiData is null those updates leave it null.
     */
    data class IL_LeaveState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val leaveLandingPageUiData: ILLandingUIData? = null
    )

    /**
     * Wires each ActionHandler callback to the given view model. Some callbacks delegate to
     * view-model methods, some write its mutable flows directly, and several also send a CTA event
     * built from the passed CTAType and an EventClickData label pair.
     */
    fun getActionHandler(
        viewModel: InternationalLeaveLandingViewModel,
        adobeUseCase: AdobeBaseUseCase
    ): ActionHandler {
        // selectTab sets tabIndex before tracking. rememberStatusTab assigns
        // selectedTabIndexStatus on the current ILLandingUIData object in place, which on its own
        // emits no new mutableLeaveState value, and then sets pageIndex. refreshList calls
        // fetchLeaveBalanceData(true) before fetchLeavesList. Both toast callbacks call
        // resetActionState after ToastManager.show, so the action state is cleared once a toast is
        // queued.
        return ActionHandler(
            filterData = { status -> viewModel.filterLeavesByStatus(status) },
            selectTab = { index, ctaType ->
                viewModel.tabIndex.value = index
                adobeUseCase.trackCta(
                    screenType = LeaveScreenType.leavesScreenType(),
                    cta = MyAIEventCTA.EventCTA(
                        ctaType,
                        EventClickData("Top Tab", "Top Tab")
                    )
                )
            },
            rememberStatusTab = { index ->
                viewModel.mutableLeaveState.value.leaveLandingPageUiData?.selectedTabIndexStatus = index
                viewModel.pageIndex.value = index
            },
            getAttachment = { attachmentId -> viewModel.viewAttachment(attachmentId) },
            openWithdrawBottomSheet = { leaveCardDetail ->
                viewModel.mutableBalanceVisible.value = true
                viewModel.mutableLeaveState.update { state ->
                    val newLeaveData = state.leaveLandingPageUiData?.copy(
                        withdrawScreen = state.leaveLandingPageUiData.withdrawScreen?.copy(
                            leaveType = LeaveUtil.getLeaveTypeLabel(leaveCardDetail.leaveDetails.leaveCode ?: ""),
                            fromDate = leaveCardDetail.leaveDetails.leaveFrom,
                            toDate = leaveCardDetail.leaveDetails.leaveTo,
                            duration = leaveCardDetail.leaveDetails.leaveDuration,
                            status = leaveCardDetail.leaveStatus,
                            reason = leaveCardDetail.leaveDetails.leaveReason
                        ),
                        leaveCardId = state.leaveLandingPageUiData.leaveCardId
                    )
                    // Opening the withdraw sheet also resets actionUIState to Idle. The sheet's
                    // fields are copied from the tapped card, and a null leaveCode becomes ""
                    // before the label lookup. If withdrawScreen is null, it stays null and only
                    // the visibility flag changes. leaveCardId is carried over unchanged.
                    state.copy(actionUIState = ActionUIState.Idle, leaveLandingPageUiData = newLeaveData)
                }
            },
            updateLeaveId = { leaveID, ctaType, status ->
                viewModel.mutableLeaveState.update { state ->
                    val newLeaveData = state.leaveLandingPageUiData?.copy(leaveCardId = leaveID)
                    // MutableStateFlow.update applies this copy atomically and may rerun the
                    // lambda if another writer races. The stored leaveCardId is the string id from
                    // the card, while the tracked label comes from the separate integer status.
                    state.copy(leaveLandingPageUiData = newLeaveData)
                }
                adobeUseCase.trackCta(
                    screenType = LeaveScreenType.leavesScreenType(),
                    cta = MyAIEventCTA.EventCTA(
                        ctaType,
                        EventClickData("Leave Status", LeaveUtil.getStatusLabel(status))
                    )
                )
            },
            viewCommentBs = { isRefresh -> viewModel.mutableRefreshing.value = isRefresh },
            closeReasonBottomSheet = { viewModel.mutableEnabled.value = false },
            readMore = { ctaType, leaveStatus ->
                adobeUseCase.trackCta(
                    screenType = LeaveScreenType.leavesScreenType(),
                    cta = MyAIEventCTA.EventCTA(
                        ctaType,
                        EventClickData("Leave Status", LeaveUtil.getStatusLabel(leaveStatus))
                    )
                )
            },
            hideWidthDrawBottomSheet = { ctaType, isSuccess ->
                viewModel.mutableBalanceVisible.value = false
                if (isSuccess) {
                    // The visibility flag is cleared in every case, but the withdraw pop-up CTA is
                    // tracked only when isSuccess is true, so cancelled or failed withdrawals send
                    // no event.
                    adobeUseCase.trackCta(
                        screenType = LeaveScreenType.leavesScreenType(),
                        cta = MyAIEventCTA.EventCTA(
                            ctaType,
                            EventClickData("Withdraw Pop- up", "Withdraw Pop- up")
                        )
                    )
                }
            },
            updateRegion = { regionCallback, ctaType ->
                viewModel.mutableLeaveState.update { state ->
                    val newLeaveData = state.leaveLandingPageUiData?.copy(reginData = regionCallback)
                    // The chosen region is stored in reginData and then tracked with the fixed
                    // "Upcoming Holidays" label. The same label is used when
                    // navigateToUpcomingHoliday is tracked.
                    state.copy(leaveLandingPageUiData = newLeaveData)
                }
                adobeUseCase.trackCta(
                    screenType = LeaveScreenType.leavesScreenType(),
                    cta = MyAIEventCTA.EventCTA(ctaType, EventClickData("Upcoming Holidays", "Upcoming Holidays"))
                )
            },
            onSaveToCachedStorage = { fileData -> viewModel.saveToCachedStorage(fileData) },
            updateActionState = { viewModel.resetActionState() },
            openReasonBottomSheet = { withdrawReason ->
                viewModel.mutableEnabled.value = true
                viewModel.mutableLeaveState.update { state ->
                    val newLeaveData = state.leaveLandingPageUiData?.copy(approveComment = withdrawReason)
                    // openReasonBottomSheet and closeReasonBottomSheet share mutableEnabled,
                    // setting it to true and false. The withdraw reason is stored in
                    // approveComment and may be null; a null value overwrites any earlier comment.
                    state.copy(leaveLandingPageUiData = newLeaveData)
                }
            },
            callWithdrawApi = { leaveID, withdrawComment ->
                viewModel.callWithdrawApi(leaveID, withdrawComment)
            },
            refreshList = {
                viewModel.fetchLeaveBalanceData(true)
                viewModel.fetchLeavesList()
            },
            refreshPage = { viewModel.fetchLeaveData() },
            showSuccessToast = { message, duration ->
                ToastManager.show(
                    Toast.Success(
                        leadingIcon = IconData(resId = duration),
                        message = Label(text = message)
                    ),
                    ToastDuration.Short
                )
                viewModel.resetActionState()
            },
            showErrorToast = { message, duration ->
                ToastManager.show(
                    Toast.Error(
                        leadingIcon = IconData(resId = duration),
                        message = Label(text = message)
                    ),
                    ToastDuration.Short
                )
                viewModel.resetActionState()
            },
            resetFileData = { viewModel.mutableDocumentFile.value = null },
        )
    }

    /**
     * Builds the navigation callbacks on the given NavController. Each callback sends its
     * analytics event before navigating, so the event is recorded even if the navigation then
     * changes the screen.
     */
    fun getNavHandler(navHostController: NavController, adobeUseCase: AdobeBaseUseCase): NavigationHandler {
        // navigateToOtherLeaveScreen joins route and navParams with a slash, so route
        // "leaveDetail" with navParams "42" navigates to "leaveDetail/42".
        // navigateToUpcomingHoliday passes its route through unchanged.
        return NavigationHandler(
            back = { ctaType, leaveStatus ->
                if (leaveStatus >= 0) {
                    // Tracking on back happens only when leaveStatus is zero or greater; a
                    // negative status such as -1 skips the event but still pops the back stack.
                    adobeUseCase.trackCta(
                        screenType = LeaveScreenType.leavesScreenType(),
                        cta = MyAIEventCTA.EventCTA(
                            ctaType,
                            EventClickData("Top Tab", LeaveUtil.getStatusLabel(leaveStatus))
                        )
                    )
                }
                navHostController.popBackStack()
            },
            navigateToOtherLeaveScreen = { route, navParams, ctaType, leaveStatus ->
                adobeUseCase.trackCta(
                    screenType = LeaveScreenType.leavesScreenType(),
                    cta = MyAIEventCTA.EventCTA(
                        ctaType,
                        EventClickData("Leave Status", LeaveUtil.getStatusLabel(leaveStatus))
                    )
                )
                navHostController.navigate("$route/$navParams")
            },
            navigateToUpcomingHoliday = { route, ctaType ->
                adobeUseCase.trackCta(
                    screenType = LeaveScreenType.leavesScreenType(),
                    cta = MyAIEventCTA.EventCTA(ctaType, EventClickData("Upcoming Holidays", "Upcoming Holidays"))
                )
                navHostController.navigate(route)
            }
        )
    }
}
