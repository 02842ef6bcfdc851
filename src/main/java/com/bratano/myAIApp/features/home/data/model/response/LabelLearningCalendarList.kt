/*
 * Holds one learning calendar entry: its name, summary, criticality, duration and school icon, an
 * external flag with its link, and a mobile navigation link.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike the holiday labels, most keys here lack the "label" prefix. The key "mobileNavlink"
 * differs in case from the mobileNavLink property, and only the annotation decides the mapping.
 */
data class LabelLearningCalendarList(
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("externalLink")
    val externalLink: String? = null,
    @SerializedName("iconSchool")
    val iconSchool: String? = null,
    @SerializedName("isExternal")
    val isExternal: Boolean? = null,
    @SerializedName("labelCriticality")
    val labelCriticality: String? = null,
    @SerializedName("labelName")
    val labelName: String? = null,
    @SerializedName("labelSummary")
    val labelSummary: String? = null,
    @SerializedName("mobileNavlink")
    val mobileNavLink: String? = null
)
