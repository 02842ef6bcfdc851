/*
 * Maps one action pill from JSON. It holds an optional start and end icon, a label, a value and a
 * redirect URL, each nullable.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor. Gson can build an
 * instance with all fields null.
 */
data class LabelsActionPill (@SerializedName("iconEnd"    ) val iconEnd    : Icon?   = null,
                        @SerializedName("iconStart"  ) val iconStart  : Icon?   = null,
                        @SerializedName("label"       ) val label       : String? = null,
                        @SerializedName("redirectUrl") val redirectUrl: String? = null,
                        @SerializedName("value"      ) val value      : String? = null)
