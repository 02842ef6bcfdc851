/*
 * Holds three strings read by Gson: a title, plus separate subtitles under the subtitleOpen and
 * subtitleClosed keys, each null when absent.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsPriorityCards(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitleOpen")
    val subtitleOpen: String? = null,
    @SerializedName("subtitleClosed")
    val subtitleClosed: String? = null
)
