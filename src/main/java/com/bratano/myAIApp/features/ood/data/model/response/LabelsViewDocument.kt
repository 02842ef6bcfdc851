/*
 * Holds a view-documents title and the close, PDF-attachment and image-attachment icons, all
 * filled in by Gson.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Its icons use IconData rather than the common Icon type.
 */
data class LabelsViewDocument(

    @SerializedName("labelViewDocuments")
    val labelViewDocuments: String,

    @SerializedName("iconClose")
    val iconClose: IconData,

    @SerializedName("iconPdfAttachment")
    val iconPdfAttachment: IconData,

    @SerializedName("iconImageAttachment")
    val iconImageAttachment: IconData

)
