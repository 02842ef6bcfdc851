/*
 * Turns OOD history screen events into view model state changes, analytics events and navigation.
 * getActionHandler returns an ActionHandler whose lambdas write straight into
 * OodHistoryViewModel's flows and fields, and most of them also send a tab or calendar event
 * through AdobeBaseUseCase. Filter changes follow a fixed order: reset currentPage to 0, set the
 * new status or year, then call loadNextPage. getNavHandler returns a NavigationHandler that sends
 * an analytics event first and then moves with the NavController. OodHistoryState groups the
 * screen state, the action state and the nullable history data.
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
import com.bratano.myAIApp.features.ood.domain.model.OodHistoryUIData
import com.bratano.myAIApp.features.ood.presention.viewmodel.OodHistoryViewModel
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

import kotlinx.coroutines.flow.update

/**
 * Holds no state of its own; each handler bundle closes over the view model, NavController and use
 * case passed in, so one bundle belongs to one set of those instances.
 */
object OodHistoryHandler {

    /**
     * filterData and getHistoryData reset currentPage before they change the filter, so the
     * loadNextPage call that follows runs with page 0 under the new status or year. getUIData
     * ignores both of its arguments and only calls refreshOodHistory. getNextPageData ignores
     * screenType. getData is not supplied here, so it keeps its no-op default.
     */
    fun getActionHandler(viewModel: OodHistoryViewModel, adobeUseCase: AdobeBaseUseCase) = ActionHandler(
        filterData = { status ->
            viewModel.currentPage = 0
            viewModel.mutableStatusFilter.value = status
            viewModel.loadNextPage()
        },

        getUIData = { status, screenType ->
            viewModel.refreshOodHistory()
        },
        getNextPageData = { screenType ->
            viewModel.loadNextPage()
        },
        viewDocument = { documentDataItems ->
            viewModel.mutableUiState.update {
                // update runs the copy as a read-modify-write on the state flow. If
                // oodHistoryUIData is null, the safe call leaves it null and the documents are
                // dropped instead of creating new data. onHideViewDocBottomSheet clears documents
                // the same way, so it also has no effect while the data is null.
                it.copy(
                    oodHistoryUIData = it.oodHistoryUIData?.copy(
                        documents = documentDataItems
                    )
                )
            }
        },
        viewCommentBs = { isVisible ->
            viewModel.mutableIsVisible.value = isVisible
        },
        updateId = { leaveId, screenType, id ->
            viewModel.mutableUiState.update { it.copy(oodHistoryUIData = it.oodHistoryUIData?.copy(oodCardId = leaveId)) }
            val aiScreenType = AIScreenType("OOD History")
            when (id) {
                // The tab index picks the analytics label: 0 All, 1 Pending, 2 Approved, 3
                // Rejected. Any other index, such as -1 or 4, sends an empty label. The card id is
                // written to state before the event is tracked.
                0 -> adobeUseCase.trackCta(aiScreenType, MyAIEventCTA.EventCTA(screenType, EventClickData("Top Tab", "All")))
                1 -> adobeUseCase.trackCta(aiScreenType, MyAIEventCTA.EventCTA(screenType, EventClickData("Top Tab", "Pending")))
                2 -> adobeUseCase.trackCta(aiScreenType, MyAIEventCTA.EventCTA(screenType, EventClickData("Top Tab", "Approved")))
                3 -> adobeUseCase.trackCta(aiScreenType, MyAIEventCTA.EventCTA(screenType, EventClickData("Top Tab", "Rejected")))
                else -> adobeUseCase.trackCta(aiScreenType, MyAIEventCTA.EventCTA(screenType, EventClickData("Top Tab", "")))
            }
        },
        rememberStatusTab = { id ->
            viewModel.mutableStatusIndex.value = id
        },
        readMore = { screenType, id ->
            val aiScreenType = AIScreenType("OOD History")
            when (id) {
                // readMore uses the same index-to-label mapping as updateId. It only sends the
                // event and changes no view model state.
                0 -> adobeUseCase.trackCta(aiScreenType, MyAIEventCTA.EventCTA(screenType, EventClickData("Top Tab", "All")))
                1 -> adobeUseCase.trackCta(aiScreenType, MyAIEventCTA.EventCTA(screenType, EventClickData("Top Tab", "Pending")))
                2 -> adobeUseCase.trackCta(aiScreenType, MyAIEventCTA.EventCTA(screenType, EventClickData("Top Tab", "Approved")))
                3 -> adobeUseCase.trackCta(aiScreenType, MyAIEventCTA.EventCTA(screenType, EventClickData("Top Tab", "Rejected")))
                else -> adobeUseCase.trackCta(aiScreenType, MyAIEventCTA.EventCTA(screenType, EventClickData("Top Tab", "")))
            }

        },
        oneFyClick = { screenType ->
            val aiScreenType = AIScreenType("OOD History")
            adobeUseCase.trackCta(aiScreenType, MyAIEventCTA.EventCTA(screenType, EventClickData("Calendar", "Calendar")))
        },
        getHistoryData = { year, screenType ->
            viewModel.currentPage = 0
            viewModel.mutableSelectedYear.value = year
            viewModel.loadNextPage()
            val eventCTA =
                MyAIEventCTA.EventCTA(screenType, data = EventClickData("Calendar", "Calendar"))
            adobeUseCase.trackCta(AIScreenType("OOD History"), eventCTA)
        },
        hideWidthDrawBottomSheet = { ctaType ->
            viewModel.mutableIsEnabled.value = false
            adobeUseCase.trackCta(
                AIScreenType("OOD History"),
                MyAIEventCTA.EventCTA(ctaType, data = EventClickData("Withdraw Pop- up", "Withdraw Pop- up"))
            )
        },
        onSaveToCachedStorage = { fileData ->
           viewModel.saveDocumentToCache(fileData = fileData)
        },
        onViewClick = { viewDocData ->
            viewModel.viewDocument(viewDocData)
        },
        onHideViewDocBottomSheet = {
            viewModel.mutableUiState.update { currentState ->
                currentState.copy(
                    oodHistoryUIData = currentState.oodHistoryUIData?.copy(
                        documents = null
                    )
                )
            }
        }
    )

    /**
     * back records the current tab before navHostController.navigateUp() is called. navigateToOodHistory
     * builds the route as "$navigation/$leaveId": for example, navigation "Apply" with leaveId
     * "42" navigates to "Apply/42".
     */
    fun getNavHandler(navHostController: NavController, adobeUseCase: AdobeBaseUseCase) =
        NavigationHandler(
            back = { screenType, id ->
                when (id) {
                    // The tab event is sent before navigateUp, so it is recorded while the current
                    // screen is still on the back stack. An unknown index still navigates, with an
                    // empty label.
                    0 -> adobeUseCase.trackCta(AIScreenType("OOD History"),MyAIEventCTA.EventCTA(screenType, data = EventClickData("Top Tab", "All")))
                    1 -> adobeUseCase.trackCta(AIScreenType("OOD History") , MyAIEventCTA.EventCTA(screenType, data = EventClickData("Top Tab", "Pending")))
                    2 -> adobeUseCase.trackCta(AIScreenType("OOD History"), MyAIEventCTA.EventCTA(screenType, data = EventClickData("Top Tab", "Approved")))
                    3 -> adobeUseCase.trackCta(AIScreenType("OOD History"), MyAIEventCTA.EventCTA(screenType, data = EventClickData("Top Tab", "Rejected")))
                    else -> adobeUseCase.trackCta(AIScreenType("OOD History"), MyAIEventCTA.EventCTA(screenType, data = EventClickData("Top Tab", "")))
                }
                navHostController.navigateUp()
            },
            navigateToOodHistory = { navigation, leaveId, screenType, id ->
                val ctatype = when (navigation) {
                    "OOD History" -> CTAType("OOD History")
                    "Apply" -> CTAType("Apply")
                    else -> CTAType("EDIT OOD REQUEST")
                }
                if (id>=0) {
                    // The CTA type comes from the route string, not from the screenType argument.
                    // "OOD History" and "Apply" map to themselves and any other route maps to
                    // "EDIT OOD REQUEST". A negative id skips tracking, so id -1 navigates with no
                    // event, while id 4 sends an empty label. Navigation runs in every case.
                    when (id) {
                        0 -> adobeUseCase.trackCta(AIScreenType("OOD History"),MyAIEventCTA.EventCTA(ctatype, data = EventClickData("Top Tab", "All")))
                        1 -> adobeUseCase.trackCta(AIScreenType("OOD History"), MyAIEventCTA.EventCTA(ctatype, data = EventClickData("Top Tab", "Pending")))
                        2 -> adobeUseCase.trackCta(AIScreenType("OOD History"), MyAIEventCTA.EventCTA(ctatype, data = EventClickData("Top Tab", "Approved")))
                        3 -> adobeUseCase.trackCta(AIScreenType("OOD History"), MyAIEventCTA.EventCTA(ctatype, data = EventClickData("Top Tab", "Rejected")))
                        else -> adobeUseCase.trackCta(AIScreenType("OOD History"), MyAIEventCTA.EventCTA(ctatype, data = EventClickData("Top Tab", "")))
                    }
                }
                navHostController.navigate("$navigation/$leaveId")
            },
        )

    /**
     * Every callback defaults to a no-op, so a caller can set only the ones it uses. As a data
     * class it compares the lambdas by reference, so two bundles built by separate
     * getActionHandler calls are not equal. onSaveToCachedStorage and onViewClick pass their
     * argument unchanged to the view model.
     */
    data class ActionHandler(
        val filterData: (String) -> Unit = {},
        val getUIData: (String, screenType: CTAType) -> Unit = { _, _ -> },
        val getHistoryData: (String, screenType: CTAType) -> Unit = { _, _ -> },
        val getNextPageData: (screenType: CTAType) -> Unit = {},
        val getData: (String, screenType: CTAType) -> Unit = { _, _ -> },
        val viewDocument: (DocumentData: List<DocumentDataItem>) -> Unit = {},
        val viewCommentBs: (Boolean) -> Unit = {},
        val updateId: (String, CTAType, Int) -> Unit = { _, _, _ -> },
        val rememberStatusTab: (Int) -> Unit = {},
        val readMore: (screenType: CTAType, id: Int) -> Unit = { _, _ -> },
        val oneFyClick: (CTAType) -> Unit = {},
        val hideWidthDrawBottomSheet: (CTAType) -> Unit = {},
        val onSaveToCachedStorage: (documentFileData: DocumentFileData) -> Unit = {},
        val onViewClick: (DocumentDataItem) -> Unit = {},
        val onHideViewDocBottomSheet: () -> Unit = {},
    )

    /**
     * navigateToOodHistory takes, in order, the route prefix, the leave id appended to it, a CTA
     * type and the tab index. Both callbacks default to no-ops.
     */
    data class NavigationHandler(
        val back: (screenType: CTAType, id: Int) -> Unit = { _, _ -> },
        val navigateToOodHistory: (String, String, screenType: CTAType, id: Int) -> Unit = { _, _, _, _ -> },
    )

    /**
     * Starts with both states Idle and no history data. Because oodHistoryUIData is nullable, any
     * copy into it has to go through a safe call.
     */
    data class OodHistoryState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val oodHistoryUIData: OodHistoryUIData? = null
    )
}
