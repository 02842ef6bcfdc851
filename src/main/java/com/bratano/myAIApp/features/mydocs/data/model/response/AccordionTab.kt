package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * One EELC accordion: its name and the PDFs listed under it.
 */
data class AccordionTab(
    @SerializedName("accordionName")
    val accordionName: String? = null,
    @SerializedName("pdfsReference")
    val pdfsReference: List<PdfsReference>? = null
)
