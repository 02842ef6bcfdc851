/*
 * Bundles the upcoming events, goal-setting and tax-document lists into one Gson-mapped object,
 * and each section can be null on its own.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class UpcomingData(

    @SerializedName("eventsList")
    val eventsList: EventsList? = null,

    @SerializedName("goalSettingList")
    val goalSettingList: GoalSettingList? = null,

    @SerializedName("taxDocumentsList")
    val taxDocumentsList: TaxDocumentsList? = null
)
