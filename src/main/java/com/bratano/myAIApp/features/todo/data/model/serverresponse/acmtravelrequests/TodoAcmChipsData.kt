/*
 * Gson maps one employee's approved, declined, pending and total counts, plus the parts of their
 * name, onto this immutable data class.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.acmtravelrequests

import com.google.gson.annotations.SerializedName

data class TodoAcmChipsData(

    @SerializedName(value = "approvedCount")
    val approvedCount: Int,

    @SerializedName(value = "declinedCount")
    val declinedCount: Int,

    @SerializedName(value = "empId")
    val empId: Int,

    @SerializedName(value = "firstName")
    val firstName: String,

    @SerializedName(value = "lastName")
    val lastName: String,

    @SerializedName(value = "middleName")
    val middleName: String,

    @SerializedName(value = "pendingCount")
    val pendingCount: Int,

    @SerializedName(value = "totalCount")
    val totalCount: Int,
)
