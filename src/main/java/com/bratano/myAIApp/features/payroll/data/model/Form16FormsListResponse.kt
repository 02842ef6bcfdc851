/*
 * Gson envelope for the Form16 list; status is private, so callers can read only data.
 */
package com.bratano.myAIApp.features.payroll.data.model

import com.google.gson.annotations.SerializedName

data class Form16FormsListResponse(

    // Status
    @SerializedName("status")
    private val status: Status?,

    // Data
    @SerializedName("data")
    val data: Form16FormsListData?
)
