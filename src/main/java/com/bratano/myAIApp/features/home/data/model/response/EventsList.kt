/*
 * Gson response wrapper holding an optional list of Item under the JSON key items.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class EventsList(
    @SerializedName("items")
    val items: List<Item>? = null
)
