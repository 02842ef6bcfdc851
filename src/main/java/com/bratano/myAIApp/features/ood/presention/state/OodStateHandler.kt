/*
 * Turns user events on the Out of Office Duty status screen into view-model calls, state rewrites
 * and analytics events. getActionHandler binds each ActionHandler lambda to an
 * OodLandingViewModel. Each lambda either calls a view-model method or replaces the view model's
 * OodState through mutableState.update, which builds the new value from the previous one.
 * getNavHandler does the same for leaving the screen or opening the apply and history routes
 * through a NavController. Most lambdas that receive a CTAType and a tab index report the click to
 * AdobeBaseUseCase under the screen name, labelling it with the tab text from getClick.
 */
package com.bratano.myAIApp.features.ood.presention.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.ood.domain.model.OodLandingUIData
import com.bratano.myAIApp.features.ood.presention.viewmodel.OodLandingViewModel
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.ood.OodCardDetail
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import kotlinx.coroutines.flow.update

/**
 * The object keeps no state of its own; every handler acts only on the view model, use case or
 * controller passed to its factory.
 */
object OodStateHandler {

    /**
     * Every field but onClearFileData has a no-op default, so building one by hand needs at least
     * that callback. getActionHandler leaves getAttachment at its default.
     */
    data class ActionHandler(
        val filterData: (String) -> Unit = {},
        val onTryAgain: () -> Unit = {},
        val rememberStatusTab: (Int, String) -> Unit = { _, _ -> },
        val getAttachment: (String) -> Unit = { _ -> },
        val openUrl: (String, CTAType, Int) -> Unit = { _, _, _ -> },
        val openWithdrawBottomSheet: (OodCardDetail, CTAType, Int) -> Unit = { _, _, _ -> },
        val updateLeaveId: (String, CTAType, Int) -> Unit = { _, _, _ -> },
        val readMore: (CTAType, Int) -> Unit = { _, _ -> },
        val hideWidthDrawBottomSheet: (CTAType) -> Unit = { _ -> },
        val openBottomSheet: (String?, String?, OodCardDetail?) -> Unit = { _, _, _ -> },
        val onSaveToCachedStorage: (DocumentFileData) -> Unit = { _ -> },
        val onViewClick: (DocumentDataItem) -> Unit = { _ -> },
        val onHideViewDocBottomSheet: () -> Unit = {},
        val viewDocument: (List<DocumentDataItem>) -> Unit = {},
        val onClearFileData: () -> Unit
    )


    /**
     * Both callbacks default to no-ops, so a bare NavigationHandler() neither tracks nor
     * navigates.
     */
    data class NavigationHandler(
        val back: (CTAType, Int) -> Unit = { _, _ -> },
        val navigateToOodApply: (String, String, CTAType, Int) -> Unit = { _, _, _, _ -> }
    )

    /**
     * oodLandingUIData stays null until screen data exists, and the handlers copy it with ?., so
     * any update made while it is null leaves it null.
     */
    data class OodState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val oodLandingUIData: OodLandingUIData? = null
    )

    // Maps a status tab index to its analytics label.
    private fun getClick(index: Int): String = when (index) {
        // Any index outside 0 to 3 falls to the else branch, so -1 or 4 produce an empty label
        // rather than an error.
        0 -> "All"
        1 -> "Pending"
        2 -> "Approved"
        3 -> "Rejected"
        else -> ""
    }

    /**
     * filterData stores the filter before refetching, so the fetch runs after the new filter is
     * set. onTryAgain only refetches with whatever filter is already stored. updateLeaveId and
     * readMore only report analytics and leave the state unchanged.
     */
    fun getActionHandler(
        viewmodel: OodLandingViewModel,
        adobeUseCase: AdobeBaseUseCase
    ) = ActionHandler(
        filterData = {
            viewmodel.setFilter(it)
            viewmodel.getOodStatusCardData()
        },
        onTryAgain = {
            viewmodel.getOodStatusCardData()
        },
        rememberStatusTab = { index, selectedStatus ->
            viewmodel.setTabIndex(tabIndex = index, selectedStatus = selectedStatus)
        },
        openUrl = { url, cta, tabIndex ->
            if (tabIndex >= 0) {
                // A negative tabIndex skips tracking entirely, and in that case this lambda does
                // nothing.
                adobeUseCase.trackCta(
                    screenType = AIScreenType("Out of Office Duty (OOD)"),
                    cta = MyAIEventCTA.EventCTA(
                        cta = cta,
                        clickValue = EventClickData(
                            "OOD Status",
                            getClick(index = tabIndex)
                        )
                    )
                )
            }
        },
        openWithdrawBottomSheet = { leaveDetails, cta, tabIndex ->
            viewmodel.showBottomSheet()
            viewmodel.mutableState.update { previous ->
                val mutatedWithDrawScreenData =
                    previous.oodLandingUIData?.withdrawScreen?.copy(
                        leaveId = leaveDetails.oodDetails?.id,
                        fromDate = leaveDetails.oodDetails?.leaveFrom,
                        toDate = leaveDetails.oodDetails?.leaveTo,
                        duration = leaveDetails.oodDetails?.oodDuration,
                        leaveType = leaveDetails.leaveStatus,
                        reason = leaveDetails.oodDetails?.leaveReason,
                        returnToWork = leaveDetails.oodDetails?.returnToWork
                    )

                // actionUIState is reset to Idle and locationIcon to null, so the sheet opened
                // here never shows a location icon. If withdrawScreen is null, the ?.copy above
                // yields null and the sheet gets no card details.
                previous.copy(
                    actionUIState = ActionUIState.Idle,
                    oodLandingUIData = previous.oodLandingUIData?.copy(
                        withdrawScreen = mutatedWithDrawScreenData,
                        locationIcon = null
                    )
                )
            }
            adobeUseCase.trackCta(
                screenType = AIScreenType("Out of Office Duty (OOD)"),
                cta = MyAIEventCTA.EventCTA(
                    cta = cta,
                    clickValue = EventClickData(
                        "OOD Status",
                        getClick(index = tabIndex)
                    )
                )
            )
        },
        updateLeaveId = { id, cta, tabIndex ->
            adobeUseCase.trackCta(
                screenType = AIScreenType("Out of Office Duty (OOD)"),
                cta = MyAIEventCTA.EventCTA(
                    cta = cta,
                    clickValue = EventClickData(
                        "OOD Status",
                        getClick(index = tabIndex)
                    )
                )
            )
        },
        readMore = { cta, tabIndex ->
            adobeUseCase.trackCta(
                screenType = AIScreenType("Out of Office Duty (OOD)"),
                cta = MyAIEventCTA.EventCTA(
                    cta = cta,
                    clickValue = EventClickData(
                        "OOD Status",
                        getClick(index = tabIndex)
                    )
                )
            )
        },
        hideWidthDrawBottomSheet = { cta ->
            viewmodel.hideBottomSheet()
            adobeUseCase.trackCta(
                screenType = AIScreenType("Out of Office Duty (OOD)"),
                cta = MyAIEventCTA.EventCTA(
                    cta = cta,
                    clickValue = EventClickData("Withdraw Pop- up", "Withdraw Pop- up")
                )
            )
        },
        openBottomSheet = { location, locationIcon, leaveDetails ->
            viewmodel.showBottomSheet()
            viewmodel.mutableState.update { previous ->
                val mutatedWithDrawScreenData =
                    previous.oodLandingUIData?.withdrawScreen?.copy(
                        leaveId = leaveDetails?.oodDetails?.id,
                        fromDate = leaveDetails?.oodDetails?.leaveFrom,
                        toDate = leaveDetails?.oodDetails?.leaveTo,
                        duration = leaveDetails?.oodDetails?.oodDuration,
                        leaveType = leaveDetails?.leaveStatus,
                        reason = leaveDetails?.oodDetails?.leaveReason,
                        returnToWork = leaveDetails?.oodDetails?.returnToWork
                    )
                // Unlike openWithdrawBottomSheet, this keeps the current actionUIState. It also
                // stores location and locationIcon with orEmpty, so a null argument becomes an
                // empty string rather than null. When leaveDetails is null, every withdraw field
                // copied above becomes null.
                previous.copy(
                    oodLandingUIData = previous.oodLandingUIData?.copy(
                        withdrawScreen = mutatedWithDrawScreenData,
                        location = location.orEmpty(),
                        locationIcon = locationIcon.orEmpty()
                    )
                )
            }
        },
        onSaveToCachedStorage = { fileData ->
            viewmodel.saveToCachedStorage(fileData)
        },
        onViewClick = { docFile ->
            viewmodel.viewDocument(docFile)
        },
        onHideViewDocBottomSheet = {
            viewmodel.mutableState.update { previous ->
                previous.copy(
                    oodLandingUIData = previous.oodLandingUIData?.copy(
                        documents = null
                    )
                )
            }
        },
        viewDocument = { documentList ->
            viewmodel.mutableState.update { previous ->
                previous.copy(oodLandingUIData = previous.oodLandingUIData?.copy(documents = documentList))
            }
        },
        onClearFileData = {}
    )


    /**
     * back reports the click under "Top Tab" with the tab label and only then pops the back stack,
     * so the event is sent even if no entry remains to pop.
     */
    fun getNavHandler(
        navHostController: NavController,
        adobeUseCase: AdobeBaseUseCase
    ) = NavigationHandler(
        back = { cta, tabIndex ->
            adobeUseCase.trackCta(
                screenType = AIScreenType("Out of Office Duty (OOD)"),
                cta = MyAIEventCTA.EventCTA(
                    cta = cta,
                    clickValue = EventClickData("Top Tab", getClick(index = tabIndex))
                )
            )
            navHostController.popBackStack()
        },
        navigateToOodApply = { navigation, id, cta, tabIndex ->
            val ctaType = when {
                // The navigation string both picks the analytics label and forms the route prefix.
                // For example, navigation "Apply" with id "42" tracks CTA "Apply" and navigates to
                // "Apply/42". Any string other than the two matched here is labelled "EDIT OOD
                // REQUEST".
                navigation == "OOD History" -> CTAType("OOD History")
                navigation == "Apply" -> CTAType("Apply")
                else -> CTAType("EDIT OOD REQUEST")
            }
            if (tabIndex >= 0) {
                // This event is filed under the "OOD History" screen type, unlike the other
                // handlers. A negative tabIndex skips only the tracking; navigation below still
                // runs.
                adobeUseCase.trackCta(
                    screenType = AIScreenType("OOD History"),
                    cta = MyAIEventCTA.EventCTA(
                        cta = ctaType,
                        clickValue = EventClickData(
                            "OOD Status",
                            getClick(index = tabIndex)
                        )
                    )
                )
            }

            navHostController.navigate(route = "$navigation/$id")
        }
    )
}
