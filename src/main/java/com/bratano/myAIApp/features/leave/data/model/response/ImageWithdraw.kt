/*
 * Carries the mobile and web image strings of a withdraw response; absent keys leave null.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class ImageWithdraw (@SerializedName("mobile") val mobile : String? = null,
                          @SerializedName("web") val web : String? = null)
