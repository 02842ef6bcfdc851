/*
 * Gson wrapper holding a single Item read from the key item.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class ListPdfTabsByPath(
    @SerializedName("item")
    val item : Item? = null
)
