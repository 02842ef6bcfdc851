package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * Represents the labels used in the Personal Visit NOC request for the To-Do landing screen.
 *
 * This data class encapsulates various text labels related to a personal visit NOC request, such as dates,
 * destinations, visit types, and an embedded [LabelsEmptyCard].
 *
 * @property labelDateOfJoining Label for the date of joining. Defaults to an empty string.
 * @property labelLastWorkingDay Label for the last working day. Defaults to an empty string.
 * @property labelDestination Label for the visit destination. Defaults to an empty string.
 * @property labelEmployeeID Label for the employee ID. Maps to `labelEmployeeId` from the API response. Defaults to an empty string.
 * @property labelEndDate Label for the visit end date. Defaults to an empty string.
 * @property labelLeaveType Label for the leave type. Defaults to an empty string.
 * @property labelLeavesDateSpecified Label indicating that leave dates are specified. Defaults to an empty string.
 * @property labelStartDate Label for the visit start date. Defaults to an empty string.
 * @property labelVisitType Label for the visit type. Defaults to an empty string.
 * @property labelsEmptyCard Optional configuration for empty state cards within this response. Defaults to a default instance of [LabelsEmptyCard].
 *
 */
data class LabelsPersonalVisitNocRequest(

    @SerializedName("labelDateOfJoining")
    val labelDateOfJoining: String? = "",

    @SerializedName("labelLastWorkingDay")
    val labelLastWorkingDay: String? = "",


    @SerializedName("labelDestination")
    val labelDestination: String? = "",

    @SerializedName("labelEmployeeId")
    val labelEmployeeID: String? = "",

    @SerializedName("labelEndDate")
    val labelEndDate: String? = "",

    @SerializedName("labelLeaveType")
    val labelLeaveType: String? = "",

    @SerializedName("labelLeavesDateSpecified")
    val labelLeavesDateSpecified: String? = "",

    @SerializedName("labelStartDate")
    val labelStartDate: String? = "",

    @SerializedName("labelVisitType")
    val labelVisitType: String? = "",

    @SerializedName("labelsEmptyCard")
    val labelsEmptyCard: LabelsEmptyCard? = LabelsEmptyCard()
)
