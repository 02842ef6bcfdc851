/*
 * Gson model for the response's data object, which wraps the optional version list.
 */
package com.bratano.myAIApp.features.forceupdate.data.model.response

import com.google.gson.annotations.SerializedName

data class AppUpdateData(
    @SerializedName("mobileSoftwareVersionList") val mobileSoftwareVersionList: MobileSoftwareVersionList? = null
)
