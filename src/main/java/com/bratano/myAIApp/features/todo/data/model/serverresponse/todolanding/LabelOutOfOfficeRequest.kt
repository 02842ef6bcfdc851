/*
 * Holds optional display strings, one icon and two nested label groups that Gson fills by matching
 * JSON keys to each field's SerializedName; a key absent from the JSON leaves that property at its
 * default.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * call, which keeps the empty LabelsTabHistory and LabelsEmptyCard when their keys are absent. An
 * explicit JSON null still sets them to null, so readers must null-check them.
 */
data class LabelOutOfOfficeRequest(
	@field:SerializedName("labelStartDate")
	val labelStartDate: String? = null,

	@field:SerializedName("labelEndDate")
	val labelEndDate: String? = null,

	@field:SerializedName("labelDuration")
	val labelDuration: String? = null,

	@field:SerializedName("labelDueIn")
	val labelDueIn: String? = null,

	@field:SerializedName("labelPastDue")
	val labelPastDue: String? = null,

	@field:SerializedName("labelLastDay")
	val labelLastDay: String? = null,

	@field:SerializedName("labelsTabHistory")
	val labelsTabHistory: LabelsTabHistory? = LabelsTabHistory(),

	@field:SerializedName("labelReturnToOffice")
	val labelReturnToOffice: String? = null,

	@field:SerializedName("labelsSubmittedOn")
	val labelsSubmittedOn: String? = null,

	@field:SerializedName("labelsLastModifiedOn")
	val labelsLastModifiedOn: String? = null,

	@field:SerializedName("labelComment")
	val labelComment: String? = null,

	@field:SerializedName("labelDaysLeft")
	val labelDaysLeft: String? = null,

	@field:SerializedName("iconRightArrow")
	val iconRightArrow: Icon? = null,

	@field:SerializedName("labelsEmptyCard")
	val labelsEmptyCard: LabelsEmptyCard? = LabelsEmptyCard(),

	@field:SerializedName("labelLastModifiedOn")
	val labelLastModifiedOn : String? = null,

	@field:SerializedName("labelReason")
	val labelReason : String? = null
)
