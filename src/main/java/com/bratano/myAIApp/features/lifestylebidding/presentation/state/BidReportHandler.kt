/*
 * Builds the callback bundles that a bid report screen is handed. Each user action first records
 * an analytics event through AdobeBaseUseCase. For report items, the action then asks
 * PlaceBidScreenViewModel to fetch the bid PDF. The view path moves the view model's actionUIState
 * to Loading before the fetch, and onFinished is what moves it back to Idle, so the screen must
 * call onFinished once viewing is done. Navigation is kept separate in NavigationHandler, which
 * only pops the NavController back stack.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import android.content.Context

import androidx.navigation.NavController

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.BiddingWindowInfoWithCount
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidScreenType
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

object BidReportHandler {

    /**
     * Its default onBack does nothing; getNavigationHandler supplies the working one.
     */
    data class NavigationHandler(
        val onBack: () -> Unit = {}
    )

    /**
     * Every callback defaults to an empty lambda, so a handler built without that argument does
     * nothing when the callback is invoked.
     */
    data class ActionHandler(
        val onDownloadClick: (BiddingWindowInfoWithCount?) -> Unit = {},
        val onDropDownClick: () -> Unit = {},
        val onYearSelection: (Int) -> Unit = {},
        val onViewClick: (BiddingWindowInfoWithCount?) -> Unit = {},
        val onFinished: () -> Unit = {},
        val onPageLoad: () -> Unit = {}
    )

    /**
     * Both item callbacks label the event with the item's start and end times. Each time has
     * everything from its first space onward dropped, and the whole string is kept when there is
     * no space. The rest is reformatted from YYYY_MM_DD to DD_MM_YYYY, giving "Download_<start> -
     * <end>" or "View_<start> - <end>". A null item passes null to reformatDate. Download and view
     * differ only in the flag given to downloadBidPDF, false or true. Year selection appends the
     * Int as it is, so 7 gives "Calendar_7".
     */
    fun getActionHandler(
        context: Context,
        adobeBaseUseCase: AdobeBaseUseCase,
        model: PlaceBidScreenViewModel
    ) = ActionHandler(
        onDownloadClick = {
            adobeBaseUseCase.trackCta(
                LifeStyleBidScreenType.BID_REPORT,
                MyAIEventCTA.EventCTA(
                    CTAType(
                        "Download_${
                            reformatDate(
                                it?.biddingPeriodStartTime?.substringBefore(" "),
                                DateFormat.YYYY_MM_DD,
                                DateFormat.DD_MM_YYYY
                            )
                        } - ${
                            reformatDate(
                                it?.biddingPeriodEndTime?.substringBefore(" "),
                                DateFormat.YYYY_MM_DD,
                                DateFormat.DD_MM_YYYY
                            )
                        }"
                    ),
                    EventClickData("Reports", "Reports")
                )
            )
            model.downloadBidPDF(it, false, context)
        },
        onDropDownClick = {
            adobeBaseUseCase.trackCta(
                LifeStyleBidScreenType.BID_REPORT,
                MyAIEventCTA.EventCTA(
                    CTAType("Drop Down"),
                    EventClickData("Calendar", "Calendar")
                )
            )
        },
        onYearSelection = {
            adobeBaseUseCase.trackCta(
                LifeStyleBidScreenType.BID_REPORT,
                MyAIEventCTA.EventCTA(
                    CTAType("Calendar_$it"),
                    EventClickData("Calendar", "Calendar")
                )
            )
        },
        onViewClick = {
            adobeBaseUseCase.trackCta(
                LifeStyleBidScreenType.BID_REPORT,
                MyAIEventCTA.EventCTA(
                    CTAType(
                        "View_${
                            reformatDate(
                                it?.biddingPeriodStartTime?.substringBefore(" "),
                                DateFormat.YYYY_MM_DD,
                                DateFormat.DD_MM_YYYY
                            )
                        } - ${
                            reformatDate(
                                it?.biddingPeriodEndTime?.substringBefore(" "),
                                DateFormat.YYYY_MM_DD,
                                DateFormat.DD_MM_YYYY
                            )
                        }"
                    ),
                    EventClickData("Reports", "Reports")
                )
            )
            model.setState {
                // Loading is set before downloadBidPDF is called, so the screen sees the busy
                // state from the moment the fetch starts; within this handler, onFinished is what
                // clears it.
                copy(
                    actionUIState = ActionUIState.Loading
                )
            }
            model.downloadBidPDF(it, true, context)
        },
        onFinished = {
            model.setState {
                // Returns the action state to Idle without checking the current state or which
                // path, view or download, ran before.
                copy(
                    actionUIState = ActionUIState.Idle
                )
            }
        },
        onPageLoad = {
            adobeBaseUseCase.trackScreen(screenType = LifeStyleBidScreenType.BID_REPORT)
        }
    )

    /**
     * The Boolean from popBackStack is discarded, so an empty back stack is not reported to the
     * caller.
     */
    fun getNavigationHandler(
        navController: NavController
    ) = NavigationHandler(
        onBack = {
            navController.popBackStack()
        }
    )
}
