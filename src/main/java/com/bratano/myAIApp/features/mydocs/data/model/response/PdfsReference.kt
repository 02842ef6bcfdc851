package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * One PDF of an EELC accordion: the document and its icon are AEM paths (Document._path).
 */
data class PdfsReference(
    @SerializedName("document")
    val document: Document? = null,
    @SerializedName("pdfId")
    val pdfId: String? = null,
    @SerializedName("pdfFileIconPath")
    val pdfFileIconPath: Document? = null,
    @SerializedName("documentTitle")
    val documentTitle: String? = null
)
