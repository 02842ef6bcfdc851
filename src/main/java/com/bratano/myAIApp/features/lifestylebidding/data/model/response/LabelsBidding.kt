/*
 * Root label set for the bidding screen as parsed by Gson. It groups page title, bid-for text and
 * timezone with nested blocks for the header, open and closed notifications, time-off flight
 * request, pills, lifestyle preference, night stop card, guides, FAQs, toasts and withdraw dialog.
 * Every parameter has a default, so Kotlin emits a no-argument constructor for Gson and missing
 * keys keep their defaults.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Action pills default to an empty list and form the only var property, so callers may replace the
 * list after parsing.
 */
data class LabelsBidding(
	@SerializedName("pageTitle") val pageTitle: String? = null,
	@SerializedName("labelsHeader") val labelsHeader: LabelsHeader? = LabelsHeader(),
	@SerializedName("labelBidFor") val labelBidFor: String? = null,
	@SerializedName("timezone") val timezone: String? = null,
	@SerializedName("labelsBiddingOpenedNotification") val labelsBiddingOpenedNotification: LabelsBiddingOpenedNotification? = LabelsBiddingOpenedNotification(),
	@SerializedName("labelsBiddingClosedNotification") val labelsBiddingClosedNotification: LabelsBiddingClosedNotification? = LabelsBiddingClosedNotification(),
	@SerializedName("labelsTimeOffFlightRequest") val labelsTimeOffFlightRequest: LabelsTimeOffFlightRequest? = LabelsTimeOffFlightRequest(),
	@SerializedName("labelsActionPills") var labelsActionPills : ArrayList<LabelsActionPills> = arrayListOf(),
	@SerializedName("labelsLifestylePreference") val labelsLifestylePreference : LabelsLifestylePreference? = LabelsLifestylePreference(),
	@SerializedName("labelsNightStopCard") val labelsNightStopCard : LabelsNightStopCard? = LabelsNightStopCard(),
	@SerializedName("labelsGuides") val labelsGuides : LabelsGuides? = LabelsGuides(),
	@SerializedName("labelsFaqs") val labelsFaqs : LabelsFaqs? = LabelsFaqs(),
	@SerializedName("labelsToastMessage") val labelsToastMessage: LabelsToastMessage? = LabelsToastMessage(),
	@SerializedName("labelsWithdrawRequestDialog") val labelsWithdrawRequestDialog: LabelsWithdrawRequestDialog? = LabelsWithdrawRequestDialog(),
)
