/*
 * Models the body of a leave application as fifteen nullable strings, each bound to a JSON key by
 * Gson's @SerializedName, so renaming a property leaves the wire format unchanged; dates and
 * quantities stay unparsed strings.
 */
package com.bratano.myAIApp.features.leave.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Properties are private vals, so values come only through a constructor and Gson reads the fields
 * by reflection; under Gson's default settings, null fields are omitted from the JSON.
 */
data class ApplyLeaveRequest(
    @SerializedName("leaveCode")
    private val leaveCode: String?,

    @SerializedName("startDate")
    private val startDate: String?,

    @SerializedName("endDate")
    private val endDate: String?,

    @SerializedName("leaveReason")
    private val leaveReason: String?,

    @SerializedName("attachmentId")
    private val attachmentId: String?,

    @SerializedName("leaveDuration")
    private val leaveDuration: String?,

    @SerializedName("returningToWorkDate")
    private val returningToWorkDate: String?,

    @SerializedName("fractionQuantity")
    private val fractionQuantity: String?,

    @SerializedName("dateOfDelivery")
    private val dateOfDelivery: String?,

    @SerializedName("employeeChildAge")
    private val employeeChildAge: String?,

    @SerializedName("dateOfRelocation")
    private val dateOfRelocation: String?,

    @SerializedName("expectedDateOfDelivery")
    private val expectedDateOfDelivery: String?,

    @SerializedName("childDateOfBirth")
    private val childDateOfBirth: String?,

    @SerializedName("compoffDate")
    private val compoffDate: String?,

    @SerializedName("miscarriageMedicalDate")
    private val miscarriageMedicalDate: String?
) {
    /**
     * Builds an empty request with every field null; the primary constructor has no defaults, so
     * this avoids passing all fifteen values.
     */
    constructor() : this(
        leaveCode = null,
        startDate = null,
        endDate = null,
        leaveReason = null,
        attachmentId = null,
        leaveDuration = null,
        returningToWorkDate = null,
        fractionQuantity = null,
        dateOfDelivery = null,
        employeeChildAge = null,
        dateOfRelocation = null,
        expectedDateOfDelivery = null,
        childDateOfBirth = null,
        compoffDate = null,
        miscarriageMedicalDate = null
    )
}
