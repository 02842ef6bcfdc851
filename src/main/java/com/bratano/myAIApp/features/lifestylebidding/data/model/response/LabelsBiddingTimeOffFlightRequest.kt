/*
 * Maps a JSON object of display text onto one Kotlin data class through Gson: plain string fields
 * carry single labels, two ArrayList fields carry option entries for priority and time-off type,
 * and the remaining fields are nested objects that group the text for headers, the search icon,
 * the request form, notifications and several dialogs. Nothing here computes or validates; the
 * class only holds what deserialization fills in, and callers read it by property.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsBiddingTimeOffFlightRequest(

	@SerializedName("pageTitle")
	val pageTitle: PageTitle? = PageTitle(),

	@SerializedName("labelsHeader")
	val labelsHeader: LabelsHeader? = LabelsHeader(),

	@SerializedName("timezone")
	val timezone: String? = null,

	@SerializedName("labelPriority")
	val labelPriority: String? = null,

	@SerializedName("labelPriorityOptions")
	val labelPriorityOptions: ArrayList<LabelPriorityOptions> = arrayListOf(),

	@SerializedName("labelTimeOffType")
	val labelTimeOffType: String? = null,

	@SerializedName("labelTimeOffTypeOptions")
	val labelTimeOffTypeOptions: ArrayList<LabelTimeOffTypeOptions> = arrayListOf(),

	@SerializedName("labelStartDateAndTime")
	val labelStartDateAndTime: String? = null,

	@SerializedName("labelEndDateAndTime")
	val labelEndDateAndTime: String? = null,

	@SerializedName("labelStartDate")
	val labelStartDate: String? = null,

	@SerializedName("labelEndDate")
	val labelEndDate: String? = null,

	@SerializedName("labelSelectTime")
	val labelSelectTime: String? = null,

	@SerializedName("labelSelectStartDateAndTime")
	val labelSelectStartDateAndTime: String? = null,

	@SerializedName("labelSelectEndDateAndTime")
	val labelSelectEndDateAndTime: String? = null,

	@SerializedName("labelSelectStartDate")
	val labelSelectStartDate: String? = null,

	@SerializedName("labelSelectEndDate")
	val labelSelectEndDate: String? = null,

	@SerializedName("labelSelectFlight")
	val labelSelectFlight: String? = null,

	@SerializedName("labelSelectNightStop")
	val labelSelectNightStop: String? = null,

	@SerializedName("iconSearch")
	val iconSearch: IconSearch? = IconSearch(),

	@SerializedName("labelsRequestForm")
	val labelsRequestForm: LabelsRequestForm? = LabelsRequestForm(),

	@SerializedName("labelsBiddingSaveErrorNotification")
	val labelsBiddingSaveErrorNotification: LabelsBiddingSaveErrorNotification? = LabelsBiddingSaveErrorNotification(),

	@SerializedName("labelsNoMatchingFlights")
	val labelsNoMatchingFlights: LabelsNoMatchingFlights? = LabelsNoMatchingFlights(),

	@SerializedName("labelsSwitchDialog")
	val labelsSwitchDialog: LabelsSwitchDialog? = LabelsSwitchDialog(),

	@SerializedName("labelsFlightDetailsDialog")
	val labelsFlightDetailsDialog: LabelsFlightDetailsDialog? = LabelsFlightDetailsDialog(),

	@SerializedName("labelsEditCancellationDialog")
	val labelsEditCancellationDialog: LabelsEditCancellationDialog? = LabelsEditCancellationDialog(),

	@SerializedName("labelsRequestSubmittedDialog")
	val labelsRequestSubmittedDialog: LabelsRequestSubmittedDialog? = LabelsRequestSubmittedDialog(),

	@SerializedName("warningMessage")
	val warningMessage: WarningMessage? = WarningMessage()
)
