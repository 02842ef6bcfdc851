/*
 * Describes one qualification record as Gson reads it from JSON, with its dates kept as raw
 * strings and every field nullable, so any absent key leaves null.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The expired and goingToExpire flags arrive beside expiryDays as given; nothing here derives one
 * from another or parses the date strings.
 */
data class QualificationData(

    @field:SerializedName("expired")
    val expired: Boolean? = null,

    @field:SerializedName("expiryDate")
    val expiryDate: String? = null,

    @field:SerializedName("expiryDays")
    val expiryDays: Int? = null,

    @field:SerializedName("goingToExpire")
    val goingToExpire: Boolean? = null,

    @field:SerializedName("issueDate")
    val issueDate: String? = null,

    @field:SerializedName("qualificationName")
    val qualificationName: String? = null,

    @field:SerializedName("qualificationStatus")
    val qualificationStatus: Int? = null,

    @field:SerializedName("renewalDate")
    val renewalDate: String? = null,

    @field:SerializedName("status")
    val status: String? = null,

    @field:SerializedName("type")
    val type: String? = null
)
