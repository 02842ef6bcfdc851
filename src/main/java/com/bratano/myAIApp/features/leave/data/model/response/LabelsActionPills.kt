/*
 * Maps an action pill like LabelsActionPill, plus an isEnabled flag. Every property is nullable,
 * so any field may be missing.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * A missing or JSON-null "isEnabled" stays null rather than false. Callers must pick their own
 * fallback before treating the pill as enabled.
 */
data class LabelsActionPills (
                        @SerializedName("iconEnd"          ) val iconEnd      : Icon?   = null,
                        @SerializedName("iconStart"        ) val iconStart    : Icon?   = null,
                        @SerializedName("isEnabled"        ) val isEnabled    : Boolean? = null,
                        @SerializedName("label"            ) val label        : String? = null,
                        @SerializedName("redirectUrl"      ) val redirectUrl  : String? = null,
                        @SerializedName("value"            ) val value        : String? = null
)
