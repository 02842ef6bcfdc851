/*
 * Carries the date, report and release labels, the reporting and release location labels, a
 * terminal label and an image for a reporting card, all mapped by Gson from JSON keys equal to the
 * property names.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

data class LabelsReportingCard(
    @SerializedName("imageReporting")                val imageReporting        : Image?  = null,
    @SerializedName("labelDate")                     val labelDate             : String? = null,
    @SerializedName("labelReport")                   val labelReport           : String? = null,
    @SerializedName("labelRelease")                  val labelRelease          : String? = null,
    @SerializedName("labelReportingLocation")        val labelReportingLocation: String? = null,
    @SerializedName("labelReleaseLocation")          val labelReleaseLocation  : String? = null,
    @SerializedName("labelTerminal")                 val labelTerminal         : String? = null
)
