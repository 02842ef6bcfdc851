/*
 * Groups the label sections read from one JSON object: page title, header, calendar header, bid
 * reports, empty-report labels and toast messages, each mapped from the key in its
 * @SerializedName.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves that section as a fresh empty instance, so only an explicit JSON null
 * yields null here.
 */
data class LabelsBiddingBidReports(
    @SerializedName("pageTitle")
    val pageTitle: PageTitleBidReport? = PageTitleBidReport(),

    @SerializedName("labelsHeader")
    val labelsHeader: LabelsHeader? = LabelsHeader(),

    @SerializedName("labelsHeaderCalender")
    val labelsHeaderCalender: LabelsHeaderCalender? = LabelsHeaderCalender(),

    @SerializedName("labelsBidReports")
    val labelsBidReports: LabelsBidReports? = LabelsBidReports(),

    @SerializedName("labelsNoBidReports")
    val labelsNoBidReports: LabelsNoBidReports? = LabelsNoBidReports(),

    @SerializedName("labelsToastMessage")
    val labelsToastMessage: LabelsToastMessageSuccessFailed? = LabelsToastMessageSuccessFailed()
)
