/*
 * Wraps a set of qualification records with a count and the status and type lists sent with them.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The lists default to empty when their key is absent, but an explicit JSON null still yields
 * null.
 */
data class QualificationResponse(

    @field:SerializedName("count")
    val count: Int? = null,

    @field:SerializedName("qualificationData")
    val qualificationData: List<QualificationData>? = emptyList(),

    @field:SerializedName("statusList")
    val statusList: List<String>? = emptyList(),

    @field:SerializedName("typeList")
    val typeList: List<String>? = emptyList()
)
