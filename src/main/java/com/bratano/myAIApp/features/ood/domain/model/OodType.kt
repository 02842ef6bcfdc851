/*
 * Maps a leave balance, code and description from matching JSON keys through Gson, each private
 * and nullable.
 */
package com.bratano.myAIApp.features.ood.domain.model

import com.google.gson.annotations.SerializedName

data class OodType(
    @SerializedName("leaveBalance")
    private val leaveBalance: String? = null,
    @SerializedName("leaveCode")
    private val leaveCode: String? = null,
    @SerializedName("leaveDescription")
    private val leaveDescription: String? = null
)
