/*
 * Gson model for the top-level force-update response body. Its data field may be null.
 */
package com.bratano.myAIApp.features.forceupdate.data.model.response

import com.google.gson.annotations.SerializedName

data class AppUpdateResponse(
    @SerializedName("data") val data: AppUpdateData? = null
)
