/*
 * Holds an FAQ section title and its Resource list, which defaults to an empty list when the JSON
 * key is absent.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

data class LabelsFaqs(
    @SerializedName("labelTitle")
    val labelTitle: String? = "",
    @SerializedName("resources")
    val resources: List<Resource>? = listOf()
)
