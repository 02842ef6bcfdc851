/*
 * Gson fills this nullable starred crew list from the JSON data key.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class EELCStarResponse(
    @SerializedName("data")
    val starredCrewData: List<StarredCrewData>? = null
)
