/*
 * Carries the policies section's title, know-more and view-results labels, a right arrow icon and
 * an active flag, all read by Gson from JSON.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable with null defaults, so readers must handle each one being missing.
 */
data class LabelsPolicies(
    @SerializedName("labelTitle")
    val labelTitle:String? = null,

    @SerializedName("labelKnowMore")
    val labelKnowMore:String? = null,

    @SerializedName("labelViewResults")
    val labelViewResults:String? = null,

    @SerializedName("iconArrowRight")
    val iconArrowRight:IconArrowRight? = null,

    @SerializedName("isActive")
    val isActive:Boolean? = null
)
