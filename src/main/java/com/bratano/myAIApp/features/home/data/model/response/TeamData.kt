/*
 * Pairs the team list with a viewMore flag; both stay null when their keys are missing.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class TeamData(

    @SerializedName("teamList")
    val teamList: List<Team>? = null,

    @SerializedName("viewMore")
    val viewMore: Boolean? = null
)
