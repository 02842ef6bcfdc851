/*
 * Gson model for one release note, holding its android text.
 */
package com.bratano.myAIApp.features.forceupdate.data.model.response

import com.google.gson.annotations.SerializedName

data class ReleaseNote(
    @SerializedName("android") val android: String? = null
)
