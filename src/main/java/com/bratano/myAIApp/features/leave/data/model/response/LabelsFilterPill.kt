/*
 * Maps a filter pill that has an icon, an alternative selectedIcon, an active and an enabled flag,
 * a label and a value.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and missing keys keep ""
 * or false. An explicit JSON null still yields null, so callers must null-check.
 */
data class LabelsFilterPill (@SerializedName("icon"       ) val icon       : Icon?   = null,
                        @SerializedName("iconPosition") val iconPosition: String? = "",
                        @SerializedName("isActive") val isActive: Boolean? = false,
                        @SerializedName("isEnabled") val isEnabled: Boolean? = false,
                        @SerializedName("label"        ) val label        : String? = "",
                        @SerializedName("selectedIcon" ) val selectedIcon: Icon?   = null,
                        @SerializedName("value"      ) val value      : String? = "")
