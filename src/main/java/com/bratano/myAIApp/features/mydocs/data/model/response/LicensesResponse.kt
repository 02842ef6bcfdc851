/*
 * Gson model of one document record: holder and issue details as strings, a day count and two
 * expiry flags, each read from the key in its @SerializedName.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Dates are kept as unparsed strings, and expiryDays maps the snake_case key expiry_days while the
 * other keys are camelCase; the Int and Boolean fields are nullable, so a missing key gives null
 * rather than zero or false, and callers must tell those cases apart.
 */
data class LicensesResponse(
    @SerializedName("additionalInfo")
    val additionalInfo : String? = null,
    @SerializedName("documentNumber")
    val documentNumber : String? = null,
    @SerializedName("documentReferenceNumber")
    val documentReferenceNumber : String? = null,
    @SerializedName("documentType")
    val documentType : String? = null,
    @SerializedName("effectiveDate")
    val effectiveDate : String? = null,
    @SerializedName("expiryDate")
    val expiryDate : String? = null,
    @SerializedName("expiry_days")
    val expiryDays : Int? = null,
    @SerializedName("status")
    val status : String? = null,
    @SerializedName("firstName")
    val firstName : String? = null,
    @SerializedName("issueCountryCode")
    val issueCountryCode : String? = null,
    @SerializedName("issueDate")
    val issueDate : String? = null,
    @SerializedName("issuePlace")
    val issuePlace : String? = null,
    @SerializedName("issuingAuthority")
    val issuingAuthority : String? = null,
    @SerializedName("lastName")
    val lastName : String? = null,
    @SerializedName("middleName")
    val middleName : String? = null,
    @SerializedName("nationality")
    val nationality : String? = null,
    @SerializedName("priority")
    val priority : String? = null,
    @SerializedName("goingToExpire")
    val goingToExpire : Boolean? = null,
    @SerializedName("expired")
    val expired : Boolean? = null
)
