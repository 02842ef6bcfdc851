/*
 * Wraps the items array of tax documents; a missing key leaves items null.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class TaxDocumentsList(

    @SerializedName("items")
    val items: List<ItemsTaxDocument>? = null
)
