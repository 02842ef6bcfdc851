/*
 * Turns home screen events into view-model state writes, navigation and analytics calls. The home
 * screen gets one ActionHandler from getActionHandler and one NavigationHandler from
 * getNavHandler, and calls their lambdas on user actions. ActionHandler lambdas write state held
 * by the home, ACM, roster and OOD view models, so sheets and loaders appear or close when that
 * state changes. NavigationHandler lambdas either navigate the NavController by route string or
 * open a URL through ExternalIntentHandler. Most lambdas of both kinds then report a CTA click
 * through AdobeBaseUseCase. The data classes in the object are the state shapes that these view
 * models hold and the handlers copy and replace.
 */
package com.bratano.myAIApp.features.home.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.acm.presentation.ui.withdraw.WithdrawConfirmationBottomSheet
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.base.navigation.NavPaths
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.dashboard.presentation.state.trackCtaClick
import com.bratano.myAIApp.features.home.domain.model.HomeBottomSheet
import com.bratano.myAIApp.features.home.domain.model.HomeOODBottomSheet
import com.bratano.myAIApp.features.home.domain.model.LeavePageUIData
import com.bratano.myAIApp.features.home.domain.model.OODHomeUIData
import com.bratano.myAIApp.features.home.presentation.analytics.HomeCTAType
import com.bratano.myAIApp.features.home.presentation.ui.component.MyAwardComponentBottomSheetData
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeACMViewModel
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeOODViewModel
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeRosterViewModel
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeViewModel
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.features.roster.domain.model.CrewDetailsData
import com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet.AdditionalDetailsBottomSheet
import com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet.PilotCrewBottomSheet
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassRequiredData
import com.bratano.myAIApp.features.trips.domain.model.TripUIData
import com.bratano.myAIApp.features.videoplayer.presentation.navigation.ScreenRoute
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.guide.GuideCardUIItem
import com.bratano.myaiappcomponents.home.AllAppsCardUIItem
import com.bratano.myaiappcomponents.home.EventData
import com.bratano.myaiappcomponents.home.videoslider.HomeSliderVideoData
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail
import com.bratano.myaiappcomponents.leaves.LeaveDetails
import com.bratano.myaiappcomponents.quicklinks.QuickLinkButtonData
import com.bratano.myaiappcomponents.roster.RosterFlightInfo
import com.bratano.myaiappcomponents.whatsnew.WhatsNewData
import kotlinx.coroutines.flow.update

/**
 * Stateless holder. Each call to getActionHandler or getNavHandler builds fresh lambdas that
 * capture only the arguments passed in, so a handler acts on the exact view model and
 * NavController instances it was built with.
 */
object HomeScreenHandler {
    /**
     * One lambda per home action, all supplied by getActionHandler except onSwitchPrimary.
     * getActionHandler does not pass onSwitchPrimary, so it keeps its empty default and does
     * nothing. Being a data class, two handlers compare equal only when they hold the same lambda
     * instances.
     */
    data class ActionHandler(
        val onAwardBottomSheetOpen: (MyAwardComponentBottomSheetData, ctaType: CTAType) -> Unit,
        val onHideLoader: (Boolean) -> Unit,
        val onHideLoaderAcm: () -> Unit,
        val refreshUpcoming: (ctaType: CTAType) -> Unit,
        val onWithdrawClick: (LeaveCardDetail?, LeavePageUIData, ctaType: CTAType) -> Unit,
        val onHideBottomSheet: () -> Unit,
        val onHideOODBottomSheet: () -> Unit,
        val callWithdrawApi: (approverId: String?, status: String) -> Unit,
        val onACMViewDetails: (requestNo: String?, ctaType: CTAType, tabName: String) -> Unit,
        val onOpenCommentDialog: (url: String?, LeavePageUIData, ctaType: CTAType) -> Unit,
        val onReasonTextClick: (String, LeavePageUIData) -> Unit,
        val onHideViewDetails: (ctaType: CTAType) -> Unit,
        val onDownload: (String, ctaType: CTAType, tabName: String) -> Unit,
        val onWithdrawACMRequest: (AcmTripCardItem, WithdrawConfirmationBottomSheet?, ctaType: CTAType, tabName: String) -> Unit,
        val onWithdrawACMRequestConfirmation: (Boolean, ctaType: CTAType) -> Unit,
        val onAdditionalDetails: (AdditionalDetailsBottomSheet, cardType: String, ctaType: CTAType) -> Unit,
        val onSwitchPrimary: () -> Unit = {},
        val onHideRosterAdditionalDialog: () -> Unit,
        val onCrewTabChange: (CrewDetailsData, String, ctaType: CTAType) -> Unit,
        val onCrewDetailsMore: (RosterFlightInfo, ctaType: CTAType) -> Unit,
        val setACMWithdrawData: (WithdrawConfirmationBottomSheet?) -> Unit,
        val hideOfflineToast: () -> Unit,
        val openBottomSheet: (url: String, sheetUrl: String, OODHomeUIData, ctaType: String) -> Unit,
        val updateHomeUIState: (ActionUIState?) -> Unit,
        val callOODWithdrawApi: (WithdrawScreen?, String?) -> Unit,
    ) {
        // Names the home screen calls: OOD results are shown through the home action state, and
        // one roster reset closes both roster sheets.
        fun onOODActionResult(state: ActionUIState?) = updateHomeUIState(state)
        // In getActionHandler, hideOfflineToast sets the home view model's mutableShowOfflineToast
        // to false.
        fun onHideOfflineToast() = hideOfflineToast()
        // The reset keeps rosterHomeUiData null when it was null. Otherwise it replaces it with a
        // RosterHomeUiData whose two fields are null, and it always clears pilotCrewBottomSheet.
        fun onHideCrewDetails() = onHideRosterAdditionalDialog()
        // Because this shares the reset with onHideCrewDetails, hiding additional details also
        // drops any crew details data and any pilot crew sheet.
        fun onHideAdditionalDetails() = onHideRosterAdditionalDialog()
        // The ACM withdraw sheet's confirm and dismiss, with the CTA the sheet's clicks pass
        fun onConfirmAcmWithdraw() = onWithdrawACMRequestConfirmation(true, AcmCTAType.cancelCta())
        // Passes false, so withdrawRequest receives the dismiss case.
        fun onHideAcmWithdraw() = onWithdrawACMRequestConfirmation(false, AcmCTAType.cancelCta())
    }

    /**
     * One lambda per navigation click, supplied by getNavHandler. getNavHandler does not set
     * navigateToOodApply, so it keeps its default, which ignores both arguments and does nothing.
     */
    data class NavigationHandler(
        val quickLinkItemClick: (QuickLinkButtonData, ctaType: CTAType) -> Unit,
        val homeSliderItemClick: (HomeSliderVideoData, ctaType: CTAType) -> Unit,
        val allAppsItemClick: (AllAppsCardUIItem, ctaType: CTAType) -> Unit,
        val guideItemClick: (GuideCardUIItem, ctaType: CTAType) -> Unit,
        val whatNewVideoClick: (WhatsNewData, ctaType: CTAType) -> Unit,
        val awardAppreciateClick: (String, ctaType: CTAType) -> Unit,
        val eventItemClick: (EventData, ctaType: CTAType) -> Unit,
        val navigateToAddEditPassengerScreen: (NavPaths.Trips.AddPassenger, ctaType: CTAType) -> Unit,
        val navigateToBoardingPass: (BoardingPassRequiredData, ctaType: CTAType) -> Unit,
        val trackPassengerViewClick: (String, ctaType: CTAType) -> Unit,
        val navigateToViewDetails: (String, String, ctaType: CTAType, flightNo: String) -> Unit,
        val navigateToLeaveHistory: (String, String?, LeaveDetails) -> Unit,
        val navigateToEditTrip: (TripUIData, String) -> Unit,
        val onActionPillClick: (String) -> Unit,
        val navigateToEditAcmRequestScreen: (String, ctaType: CTAType) -> Unit,
        val navigateToOodApply: (url: String, actionUrl: String) -> Unit = { _, _ -> },
        val goToSocialClick: (ctaType: CTAType) -> Unit,
    )

    /**
     * Shape of the roster view model's mutableRosterScreenState. onAdditionalDetails,
     * onHideRosterAdditionalDialog and onCrewDetailsMore change it only through update with copy,
     * so fields they do not name, such as bottomSheetUIState and actionUIState, carry over
     * unchanged.
     */
    data class RosterScreenState(
        val rosterHomeUiData: RosterHomeUiData? = null,
        val bottomSheetUIState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val pilotCrewBottomSheet: PilotCrewBottomSheet? = null
    ) {
        // Returns rosterHomeUiData as is, null included.
        val homeUiData get() = rosterHomeUiData
    }

    /**
     * The handlers never fill both fields together. onAdditionalDetails builds it with only
     * additionalDetailsData, and onCrewDetailsMore builds it with only showCrewDetailsData, so
     * opening one roster sheet replaces whatever the other had set.
     */
    data class RosterHomeUiData(
        val additionalDetailsData: AdditionalDetailsBottomSheet? = null,
        val showCrewDetailsData: CrewDetailsData? = null,
    ) {
        /**
         * Returns additionalDetailsData unchanged, null when crew details were opened last.
         */
        val additionalDetails get() = additionalDetailsData
        /**
         * Returns showCrewDetailsData unchanged, null when additional details were opened last.
         */
        val crewDetails get() = showCrewDetailsData
    }

    /**
     * Held in the ACM view model's mutableAcmScreenState. onWithdrawACMRequest fills acmUIData
     * with the tapped request, and setACMWithdrawData fills it with a null request.
     * onHideLoaderAcm puts actionUIState back to Idle and leaves acmUIData as it is.
     */
    data class AcmHomeScreenState(
        val acmUIData: WithdrawConfirmationBottomSheet? = null,
        val actionUIState: ActionUIState = ActionUIState.Idle
    )

    /**
     * All fields are nullable with null defaults. onHideLoader sets isOOD to false and
     * actionUIState to null, and keeps oodUIData as it was.
     */
    data class OODHomeScreenState(
        val oodUIData: OODHomeUIData? = null,
        val isOOD: Boolean? = null,
        val actionUIState: ActionUIState? = null
    )

    /**
     * actionUIState is written by updateHomeUIState, which maps null to Idle, and is reset to Idle
     * by onHideLoader.
     */
    data class HomeScreenState(
        val actionUIState: ActionUIState = ActionUIState.Idle
    )

    /**
     * Wires each ActionHandler slot to the given view models. Analytics calls pass the section
     * name twice and usually build the CTA as the tapped CTA value, an underscore, then an
     * identifier. For example, a CTA value of Withdraw with leave type CL gives Withdraw_CL.
     * Kotlin string templates print a null identifier as the text null, so a missing leave type
     * gives Withdraw_null. Null IDs passed to withdraw calls, and null request numbers, become
     * empty strings before they reach the view models.
     */
    fun getActionHandler(
        homeViewModel: HomeViewModel,
        adobeBaseUseCase: AdobeBaseUseCase,
        acmViewModel: HomeACMViewModel,
        rosterViewModel: HomeRosterViewModel,
        oodViewModel: HomeOODViewModel
    ) = ActionHandler(
        onAwardBottomSheetOpen = { data, ctaType ->
            homeViewModel.mutableAwardBottomSheet.value = data
            HomeCTAType.homeScreen()
            adobeBaseUseCase.trackCtaClick("Awards", "Awards", ctaType)
        },
        onHideLoader = { isRefresh ->
            if (isRefresh) {
                // The refresh only runs when the caller asks for it. The resets below run either
                // way: they close the home sheet, drop the leave data and put the OOD state back
                // to non-OOD, with no action for the home to show again.
                homeViewModel.fetchUpcoming(true, false)
            }
            val homeScreenState = homeViewModel.mutableHomeScreenState
            homeScreenState.value = homeScreenState.value.copy(actionUIState = ActionUIState.Idle)
            homeViewModel.mutableHomeBottomSheet.value = null
            homeViewModel.mutableLeavePageUIData.value = null
            oodViewModel.mutableOodScreenState.value = oodViewModel.oodScreenState.value.copy(
                isOOD = false,
                actionUIState = null
            )
        },
        onHideLoaderAcm = {
            val acmScreenState = acmViewModel.mutableAcmScreenState
            acmScreenState.value = acmScreenState.value.copy(actionUIState = ActionUIState.Idle)
        },
        refreshUpcoming = { ctaType ->
            homeViewModel.fetchUpcoming(true, false)
            HomeCTAType.homeScreen()
            adobeBaseUseCase.trackCtaClick("Upcoming", "Upcoming", ctaType)
        },
        onWithdrawClick = { item, data, type ->
            homeViewModel.onWithdrawClick(item, data)
            HomeCTAType.homeScreen()
            val leaveType = data.withdrawScreen?.leaveType
            adobeBaseUseCase.trackCtaClick("Upcoming", "Upcoming", CTAType("${type.value}_$leaveType"))
        },
        onHideBottomSheet = {
            homeViewModel.mutableHomeBottomSheet.value = null
            homeViewModel.mutableLeavePageUIData.value = null
        },
        onHideOODBottomSheet = {
            oodViewModel.mutableOodBottomSheet.value = null
        },
        callWithdrawApi = { id, status ->
            homeViewModel.callWithdrawApi(id ?: "", status)
        },
        onACMViewDetails = { requestNo, type, tabName ->
            acmViewModel.mutableViewDetailsRequestNo.value = requestNo ?: ""
            HomeCTAType.homeScreen()
            adobeBaseUseCase.trackCtaClick("Upcoming", "Upcoming", CTAType("${type.value}_$requestNo"))
        },
        onOpenCommentDialog = { url, data, type ->
            homeViewModel.openCommentDialog(url, data)
            HomeCTAType.homeScreen()
            val leaveType = data.withdrawScreen?.leaveType
            adobeBaseUseCase.trackCtaClick("Upcoming", "Upcoming", CTAType("${type.value}_$leaveType"))
        },
        onReasonTextClick = { reason, item ->
            val leavePageUIData = homeViewModel.mutableLeavePageUIData
            leavePageUIData.value = item.copy(reason = reason)
            homeViewModel.mutableHomeBottomSheet.value = HomeBottomSheet(true, "reasone", leavePageUIData.value)
        },
        onHideViewDetails = {
            acmViewModel.mutableViewDetailsRequestNo.value = null
        },
        onDownload = { fileName, type, tabName ->
            acmViewModel.downloadFile(fileName)
        },
        onWithdrawACMRequest = { request, data, type, tabName ->
            val acmScreenState = acmViewModel.mutableAcmScreenState
            acmScreenState.value = acmScreenState.value.copy(
                acmUIData = WithdrawConfirmationBottomSheet(
                    data?.iconCross ?: "",
                    data?.labelTitle ?: "",
                    data?.labelDescription ?: "",
                    data?.labelCancel ?: "",
                    data?.labelWithdraw ?: "",
                    request
                )
            )
            acmViewModel.mutableShowWithdrawConfirmation.value = true
            HomeCTAType.homeScreen()
            adobeBaseUseCase.trackCtaClick("Upcoming", "Upcoming", CTAType("${type.value}_${request.requestId}"))
        },
        onWithdrawACMRequestConfirmation = { isConfirmed, type ->
            acmViewModel.withdrawRequest(isConfirmed)
        },
        onAdditionalDetails = { data, cardType, type ->
            rosterViewModel.mutableRosterScreenState.update { state ->
                state.copy(rosterHomeUiData = RosterHomeUiData(additionalDetailsData = data))
            }
        },
        onHideRosterAdditionalDialog = {
            // Clears the roster sheet data and the pilot crew sheet
            rosterViewModel.mutableRosterScreenState.update { state ->
                state.copy(
                    rosterHomeUiData = if (state.rosterHomeUiData != null) RosterHomeUiData(null, null) else null,
                    pilotCrewBottomSheet = null
                )
            }
        },
        onCrewTabChange = { crewDetailData, crewType, ctaType ->
            rosterViewModel.getCrewDetails(
                crewDetailData.startDateTime,
                crewDetailData.endDateTime,
                crewDetailData.flightId,
                crewDetailData.sourceCityCode,
                crewDetailData.destinationCityCode,
                crewDetailData.departureDateTime,
                crewType
            )
        },
        onCrewDetailsMore = { item, type ->
            rosterViewModel.mutableRosterScreenState.update { state ->
                state.copy(
                    rosterHomeUiData = RosterHomeUiData(
                        showCrewDetailsData = CrewDetailsData(
                            item.startDateTime ?: "",
                            item.endDateTime ?: "",
                            item.departureDateTime ?: "",
                            item.flightId,
                            item.sourceCityCode,
                            item.destinationCityCode
                        )
                    )
                )
            }
        },
        setACMWithdrawData = { data ->
            val acmScreenState = acmViewModel.mutableAcmScreenState
            acmScreenState.value = acmScreenState.value.copy(
                acmUIData = WithdrawConfirmationBottomSheet(
                    data?.iconCross ?: "",
                    data?.labelTitle ?: "",
                    data?.labelDescription ?: "",
                    data?.labelCancel ?: "",
                    data?.labelWithdraw ?: "",
                    null
                )
            )
        },
        hideOfflineToast = { homeViewModel.mutableShowOfflineToast.value = false },
        openBottomSheet = { url, id, data, type ->
            val oodBottomSheet = oodViewModel.mutableOodBottomSheet
            oodBottomSheet.value = HomeOODBottomSheet(true, url, id, data)
            // Fills the sheet's withdraw screen with the selected OOD request details
            oodBottomSheet.value = oodBottomSheet.value?.let { sheet ->
                sheet.copy(
                    oodUIData = sheet.oodUIData?.let { current ->
                        val oodCardDetail = data.oodCardDetail
                        // Copies the OOD card's details into the sheet's existing withdraw screen.
                        // If that screen is null it stays null. Any null link in
                        // oodCardDetail?.oodDetails sets the matching field to null, replacing the
                        // value the screen held. The status field comes from
                        // oodCardDetail.leaveStatus, and the other fields come from oodDetails.
                        val withdrawScreen = current.withdrawScreen?.copy(
                            leaveId = oodCardDetail?.oodDetails?.id,
                            fromDate = oodCardDetail?.oodDetails?.leaveFrom,
                            toDate = oodCardDetail?.oodDetails?.leaveTo,
                            duration = oodCardDetail?.oodDetails?.oodDuration,
                            status = oodCardDetail?.leaveStatus,
                            reason = oodCardDetail?.oodDetails?.leaveReason,
                            returnToWork = oodCardDetail?.oodDetails?.returnToWork
                        )
                        // Rebuilds the UI data from the current sheet's label and card detail with
                        // the filled withdraw screen. If the sheet's oodUIData is null, the let
                        // skips this and it stays null. The sheet value is set twice in a row,
                        // first plain and then filled.
                        OODHomeUIData(current.label, current.oodCardDetail, withdrawScreen)
                    }
                )
            }
            HomeCTAType.homeScreen()
            adobeBaseUseCase.trackEvent(
                AIScreenType("Home"),
                MyAIEventCTA.EventCTA(
                    CTAType(type + "_OOD"),
                    EventClickData("Upcoming", "Upcoming")
                )
            )
        },
        updateHomeUIState = { state ->
            val homeScreenState = homeViewModel.mutableHomeScreenState
            homeScreenState.value = homeScreenState.value.copy(actionUIState = state ?: ActionUIState.Idle)
        },
        callOODWithdrawApi = { data, id ->
            oodViewModel.callOODWithdrawApi(data, id ?: "")
        }
    )

    /**
     * Wires each NavigationHandler slot. In-app targets are route strings passed to
     * navController.navigate, and web targets go to ExternalIntentHandler.openUrl. Analytics runs
     * after the navigation step, so a click that matches no route is usually still tracked.
     * navigateToViewDetails and onActionPillClick are the exceptions.
     */
    fun getNavHandler(
        navController: NavController,
        adobeBaseUseCase: AdobeBaseUseCase,
        homeViewModel: HomeViewModel
    ) = NavigationHandler(
        quickLinkItemClick = { item, ctaType ->
            val redirectUrl = item.redirectUrl
            if (redirectUrl != null) {
                // redirectUrl is a Pair in which second is the link type, matched ignoring case
                // below.
                val linkType = redirectUrl.second
                // first holds the target, which is either a route or a web address.
                val url = redirectUrl.first
                // Leaves and Payroll links may point to an external page
                if (!linkType.equals("leaves", true) && !linkType.equals("Payroll", true)) {
                    // The empty check applies only to link types other than leaves and Payroll. An
                    // empty URL there navigates nowhere, but the click is still tracked.
                    if (url.isNotEmpty()) {
                        // The URL is used directly as a NavController route, so it must match a
                        // destination registered in the nav graph.
                        navController.navigate(url)
                    }
                } else if (url.contains("https")) {
                    ExternalIntentHandler.openUrl(url)
                } else {
                    // A leaves or Payroll link without https is treated as an in-app route and
                    // navigated as is, with no empty check on this branch.
                    navController.navigate(url)
                }
            }
            HomeCTAType.homeScreen()
            adobeBaseUseCase.trackCtaClick("Quick Links", "Quick Links", CTAType(item.title))
        },
        homeSliderItemClick = { item, ctaType ->
            if (item.isExternal == true) {
                // The == true test means only an explicit true goes external. A null isExternal
                // falls to the route mapping below.
                ExternalIntentHandler.openUrl(item.redirectionUrl)
            } else {
                // Maps fixed redirect keys to in-app routes, with EACM and E_ACM both going to the
                // E-ACM web view. An unknown key navigates only when isChatBot is true. Otherwise
                // nothing opens, but the banner click is still tracked.
                when (item.redirectionUrl) {
                    "TODO_APPROVALS" -> navController.navigate("toDo")
                    "SOCIAL" -> navController.navigate("webView/Workplace")
                    "CREW_ROSTER" -> navController.navigate("roster")
                    "PAYROLL" -> navController.navigate("payroll")
                    "ACM" -> navController.navigate("acm/0")
                    "EACM" -> navController.navigate("webView/E-ACM")
                    "E_ACM" -> navController.navigate("webView/E-ACM")
                    "LEAVE" -> navController.navigate("leaves")
                    "TRIPS" -> navController.navigate("tripsGraph")
                    "MY_DOCUMENT" -> navController.navigate("my_docs/0/")
                    "BIDDING" -> navController.navigate("lifeStyleBidLandingPage")
                    "HOLIDAY_CALENDAR" -> navController.navigate("holiday_calendar")
                    "SERVICE_REQUEST" -> navController.navigate("webView/Service Request")
                    else -> if (item.isChatBot == true) {
                        // Reached only for a redirect key outside the list above that also has
                        // isChatBot set to true.
                        navController.navigate("dg_chat_web_view/DG CHAT")
                    }
                }
            }
            HomeCTAType.homeScreen()
            adobeBaseUseCase.trackCtaClick("Banner", "Banner", CTAType(item.ctaTex))
        },
        allAppsItemClick = { item, ctaType ->
            homeViewModel.onAppClick(item)
            ExternalIntentHandler.openUrl(item.redirectionUrl)
            HomeCTAType.homeScreen()
            adobeBaseUseCase.trackCtaClick("Apps", "Apps", CTAType("${ctaType.value}-${item.appTitle}"))
        },
        guideItemClick = { item, ctaType ->
            if (item.guideType == "video") {
                // Only guides whose type is exactly video navigate. Other guide types do nothing
                // but the analytics call.
                val route = ScreenRoute.VideoPlayerScreen(item.redirectUrl)
                // The player route carries the guide's redirectUrl, built by
                // ScreenRoute.VideoPlayerScreen.
                navController.navigate(route.route) {
                    // If the player is already on top of the back stack, it is reused instead of
                    // stacked again.
                    launchSingleTop = true
                }
            }
            HomeCTAType.homeScreen()
            CTAType("Card Click")
            adobeBaseUseCase.trackCtaClick("Guides", "Guides", CTAType("Card Click-" + item.guideTitle))
        },
        whatNewVideoClick = { item, ctaType ->
            val route = ScreenRoute.VideoPlayerScreen(item.videoUrl)
            navController.navigate(route.route) {
                // Same single-top rule as the guide video, so a repeated tap does not push a
                // second player.
                launchSingleTop = true
            }
            HomeCTAType.homeScreen()
            adobeBaseUseCase.trackCtaClick(
                "What's new",
                "What's new",
                CTAType("${ctaType.value}-${item.whatNewHeading}")
            )
        },
        awardAppreciateClick = { url, ctaType ->
            ExternalIntentHandler.openUrl(url)
            HomeCTAType.homeScreen()
            adobeBaseUseCase.trackCtaClick("Awards", "Awards", ctaType)
        },
        eventItemClick = { item, ctaType ->
            if (item.eventType == "birthday") {
                // Event types are checked in order, and the type wins over the link. A birthday
                // event with isExternalLink set still goes to the team web view.
                navController.navigate("webView/team")
            } else if (item.eventType == "fetchDocument") {
                // The same route that the MY_DOCUMENT banner key uses.
                navController.navigate("my_docs/0/")
            } else if (item.eventType == "learning") {
                // The route segment contains a space and is passed as written.
                navController.navigate("webView/Learning Courses")
            } else if (item.isExternalLink) {
                // Reached only when eventType matches none of the three names above. If
                // isExternalLink is false too, nothing opens, but the click is still tracked.
                ExternalIntentHandler.openUrl(item.externalLink)
            }
            HomeCTAType.homeScreen()
            CTAType("Card Click")
            adobeBaseUseCase.trackCtaClick("Banner", "Banner", CTAType("Card Click-" + item.eventTitle))
        },
        navigateToAddEditPassengerScreen = { item, ctaType ->
            navController.navigate(item)
            HomeCTAType.homeScreen()
            adobeBaseUseCase.trackCtaClick("Upcoming", "Upcoming", CTAType("${ctaType.value}_${item.flightId}"))
        },
        navigateToBoardingPass = { item, ctaType ->
            val flightNumber = item.flightId
            // Segments in the order of the trips graph's boarding_pass route
            val route = "boarding_pass/${item.legRef}/${item.headerRef.trim()}/${flightNumber.trim()}/" +
                "${item.departureDate.trim()}/${item.boardPoint.trim()}/${item.isUpcoming ?: ""}/${item.isDomestic}/${item.staffTravel}"
            navController.navigate(route)
            HomeCTAType.homeScreen()
            adobeBaseUseCase.trackCtaClick("Upcoming", "Upcoming", CTAType("Boarding Pass_$flightNumber"))
        },
        trackPassengerViewClick = { flightId, type ->
            HomeCTAType.homeScreen()
            adobeBaseUseCase.trackCtaClick("Upcoming", "Upcoming", CTAType("${type.value}_$flightId"))
        },
        navigateToViewDetails = { key, headerRef, ctaType, flightNo ->
            when (key) {
                "labelModifyIntent",
                "labelConfirmIntent",
                "labelViewDetails",
                "labelCheckLoad",
                "labelDeclare" -> {
                    // Navigation happens only for the five listed label keys, keyed by the trip's
                    // headerRef.
                    navController.navigate("trips_details/$headerRef")
                    // Tracking sits inside the matched branch. Any other key neither navigates nor
                    // reports a click.
                    HomeCTAType.homeScreen()
                    // The CTA joins the tapped value and the flight number, for example View
                    // Details_AI101.
                    adobeBaseUseCase.trackCtaClick("Upcoming", "Upcoming", CTAType("${ctaType.value}_$flightNo"))
                }
            }
        },
        navigateToLeaveHistory = { url, id, data ->
            navController.navigate("$url/$id")
            HomeCTAType.homeScreen()
            adobeBaseUseCase.trackCtaClick("Upcoming", "Upcoming", CTAType("Edit_" + data.leaveType))
        },
        navigateToEditTrip = { item, url ->
            ExternalIntentHandler.openUrl(url)
            HomeCTAType.homeScreen()
            adobeBaseUseCase.trackCtaClick("Upcoming", "Upcoming", CTAType("Edit_" + item.pnrNumber))
        },
        onActionPillClick = { url ->
            when (url) {
                "MY_DOCUMENTS" -> navController.navigate("my_docs/1/work")
                "CREW_ROSTER" -> navController.navigate("roster")
                "ACM" -> navController.navigate("acm/0")
                "BIDDING" -> navController.navigate("lifeStyleBidLandingPage")
                else -> if (url.contains("https")) {
                    // Keys outside the four listed ones open externally only when they contain
                    // https, and are otherwise ignored. This handler makes no analytics call on
                    // any path.
                    ExternalIntentHandler.openUrl(url)
                }
            }
        },
        navigateToEditAcmRequestScreen = { url, ctaType ->
            navController.navigate("edit_acm_request/$url")
            HomeCTAType.homeScreen()
            adobeBaseUseCase.trackCtaClick("Upcoming", "Upcoming", CTAType("Edit_$url"))
        },
        goToSocialClick = { ctaType ->
            navController.navigate("webView/Workplace")
            HomeCTAType.homeScreen()
            adobeBaseUseCase.trackCtaClick("Workplace", "Workplace", ctaType)
        }
    )

}
