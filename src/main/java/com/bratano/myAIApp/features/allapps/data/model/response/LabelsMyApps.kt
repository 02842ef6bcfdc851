/*
 * Holds labels, icon sets, filter pills and two empty-result blocks that Gson decodes from JSON,
 * each property bound to its key by SerializedName so Kotlin renames keep parsing intact.
 */
package com.bratano.myAIApp.features.allapps.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so Kotlin emits a no-argument constructor for Gson; absent keys
 * stay null.
 */
data class LabelsMyApps (

    @SerializedName ("pageTitle")
    val pageTitle  : String?    = null,
    @SerializedName ("labelsHeader")
    val labelsHeader  : LabelsHeader?    = null,
    @SerializedName ("labelsFilterPills")
    val labelsFilterPills  : List<FilterPill>? = null,
    @SerializedName ("labelNoFrequentlyAppFound")
    val labelNoFrequentlyAppFound  : NoAppFound?  = null,
    @SerializedName ("labelNoAllAppFound")
    val labelNoAllAppFound  : NoAppFoundSimple?  = null,
    @SerializedName ("iconOneId")
    val iconOneId : IconSet? =  null,
    @SerializedName ("iconShare")
    val iconShare : IconSet? =  null,
    @SerializedName ("iconCross")
    val iconCross : IconSet? =  null,
    @SerializedName ("iconSearch")
    val iconSearch : IconSet? =  null,
    @SerializedName ("labelViewMore")
    val labelViewMore  : String?    = null,
    @SerializedName ("labelSearchPlaceholder")
    val labelSearchPlaceholder  : String?    = null


)
