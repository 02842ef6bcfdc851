/*
 * Supplies the view-documents title, the KB and MB unit labels and a document icon, read by Gson
 * from matching JSON keys.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class LabelsViewDocuments(

    @SerializedName("labelViewDocuments")
    val labelViewDocuments: String,

    @SerializedName("labelKB")
    val labelKB: String,

    @SerializedName("labelMB")
    val labelMB: String,

    @SerializedName("iconDocument")
    val iconDocument: Icon
)
