package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * AEM content of the new document request screens; everything sits under "labelsNewDocumentRequest".
 */
data class MyDocNewRequestAemResponse(
    @SerializedName("labelsNewDocumentRequest")
    val labelsNewDocumentRequest: LabelsNewDocumentRequest? = null
)
