/*
 * Generic envelope around a nullable payload of type T, with status and message strings that
 * default to success text.
 */
package com.bratano.myAIApp.features.dashboard.data.model

import com.google.gson.annotations.SerializedName

data class DashboardApiResponse<T>(
    @SerializedName("status") val status: String? = "success",
    @SerializedName("data") val data: T?,
    @SerializedName("message") val message: String? = "Data fetched successfully"
)
