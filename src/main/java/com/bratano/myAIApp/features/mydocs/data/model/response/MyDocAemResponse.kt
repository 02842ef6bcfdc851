package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * AEM content of the documents screens; everything sits under "labelsDocuments".
 */
data class MyDocAemResponse(
    @SerializedName("labelsDocuments")
    val labelsDocuments: LabelsDocuments? = null
)
