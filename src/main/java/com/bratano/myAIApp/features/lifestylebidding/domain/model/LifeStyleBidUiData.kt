/*
 * Gathers what one lifestyle bidding screen shows into a single immutable value: title and message
 * labels, icon strings, bid window and activity times, preference cards, the night stop card,
 * guide and FAQ content, and withdrawal and toast labels. It also carries the request used to
 * place a bid, plus the landing page response and the selected choice response, so screen state
 * and the payload to send travel together. As a data class it gets equals, hashCode and copy, so
 * an update means copying with new field values.
 */
package com.bratano.myAIApp.features.lifestylebidding.domain.model

import com.bratano.myAIApp.features.footerInfo.domain.model.FaqsUiData
import com.bratano.myAIApp.features.footerInfo.domain.model.GuideUiData
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifestyleBidLandingPageResponse
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.NightStopCardItem
import com.bratano.myaiappcomponents.lifestylebid.NightStopCity
import com.bratano.myaiappcomponents.lifestylebid.PreferenceCardItem

/**
 * Only labelTitle, lifeStylePrefList, nighStopCard, placeBidApiRequest and isBidWindowOpen must be
 * non-null, so any code reading the other fields needs a fallback for null. Times are plain
 * strings in short and Full forms, with no parsing or start-before-end check here. bidsList is
 * typed List<Any>, so the type of its elements is not enforced.
 */
data class LifeStyleBidUiData(
    val labelTitle: Label,
    val bannerImage: String?,
    val navigationIcon: String?,
    val iconBidNotification: String?,
    val iconGlobe: String?,
    val iconBidClosedNotification: String?,
    val labelDescBidOpen: String?,
    val labelMsgBidClosed: Label?,
    val labelMsgBidOpened: Label?,
    val labelTimeOffFlightRequest: Label?,
    val labelTimeOffFlightRequestDesc: Label?,
    val labelBidReport: Label?,
    val iconBidReport: String?,
    val iconBidReportEnd: String?,
    val lifeStylePrefTitle: Label?,
    val lifeStylePrefDesc: Label?,
    val lifeStylePrefList: List<PreferenceCardItem>,
    val nighStopCard: NightStopCardItem,
    val isDestinationSelected: Boolean?,
    val guideUiData: GuideUiData?,
    val faqUiData: FaqsUiData?,
    val bidsList: List<Any>?,
    val nightStopCity: NightStopCity?,
    val bidWindowStartTime: String?,
    val bidWindowEndTime: String?,
    val bidWindowStartTimeFull: String?,
    val bidWindowEndTimeFull: String?,
    val bidWindowClosedMessage: String?,
    val activityStartTime: String?,
    val activityEndTime: String?,
    val activityStartTimeFull: String?,
    val activityEndTimeFull: String?,
    val bidForLabel: Label?,
    val bidForDate: String?,
    val iconReset: String?,
    val labelReset: Label?,
    val placeBidApiRequest: LifeStyleBidRequest,
    val isBidWindowOpen: Boolean,
    val lifestyleBidLandingPageResponse: LifestyleBidLandingPageResponse?,
    val selectedLifeStyleChoice: LifeStyleBidResponse?,
    val withdrawConfirmationIcon: String?,
    val headerTitleTimeOffLabel: Label?,
    val headerTitleFlightRequestLabel: Label?,
    val headerSubtitleLabel: Label?,
    val priorityLabel: Label?,
    val timeOffTypeLabel: Label?,
    val flightNumber: Label?,
    val startDateAndTimeLabel: Label?,
    val endDateAndTimeLabel: Label?,
    val startDateLabel: Label?,
    val endDateLabel: Label?,
    val withdrawLabel: Label?,
    val timeOffWithdrawSuccessMsgLabel: Label?,
    val flightRequestWithdrawSuccessMsgLabel: Label?,
    val toastMessageLifestyleSubmitLabel: Label?,
    val toastMessageLifestyleResetLabel: Label?,
    val toastMessageNightStopSubmitLabel: Label?,
    val toastMessageNightStopResetLabel: Label?,
    val editIcon: String?,
)
