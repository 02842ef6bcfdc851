/*
 * Gson model for one entry of the version list: a version string, update flags, title, message and
 * release notes. Every field is nullable, so a key missing from the JSON leaves that field null.
 */
package com.bratano.myAIApp.features.forceupdate.data.model.response

import com.google.gson.annotations.SerializedName

data class MobileSoftwareVersionItem(
    @SerializedName("androidVersion") val androidVersion: String? = null,
    @SerializedName("isMandatory") val isMandatory: Boolean? = null,
    @SerializedName("appUpdateRequired") val appUpdateRequired: Boolean? = null,
    @SerializedName("updateTitle") val updateTitle: String? = null,
    @SerializedName("updateMessage") val updateMessage: String? = null,
    @SerializedName("releaseNotes") val releaseNotes: List<ReleaseNote>? = null
)
