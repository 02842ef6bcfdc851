/*
 * Wraps the labelsMyBoard object of a dashboard JSON response for Gson.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsDashboard(
    @SerializedName("labelsMyBoard")
    val labelsMyBoard: LabelsMyBoard? = null
)
