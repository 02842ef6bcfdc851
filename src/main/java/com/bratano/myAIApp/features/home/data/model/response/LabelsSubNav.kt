/*
 * Collects six label objects (apps, chat support, download app, feedback, policy and weather),
 * each mapped from its own JSON key to its own class.
 */
package com.bratano.myAIApp.features.home.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Any entry whose key is absent stays null, so the instance shows which of the six label groups
 * the response actually supplied.
 */
@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter", "PropertyName")
@StabilityInferred(parameters = 0)
data class LabelsSubNav(

    @SerializedName("labelApps")
    val labelApps: LabelApps? = null,

    @SerializedName("labelChatSupport")
    val labelChatSupport: LabelChatSupport? = null,

    @SerializedName("labelDownloadApp")
    val labelDownloadApp: LabelDownloadApp? = null,

    @SerializedName("labelFeedback")
    val labelFeedback: LabelFeedback? = null,

    @SerializedName("labelPolicy")
    val labelPolicy: LabelPolicy? = null,

    @SerializedName("labelWeather")
    val labelWeather: LabelWeather? = null
)
