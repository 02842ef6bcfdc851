package com.bratano.myAIApp.features.allapps.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * AEM response for All Apps page.
 */
data class AllAppsAemResponse(
    @SerializedName("labelsMyApps") val labelsMyApps: LabelsMyApps? = null,
)
