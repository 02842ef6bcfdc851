/*
 * Gathers the documents screen's label groups, tabs and page title into one Gson-parsed response.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsDocuments(
    @SerializedName("labelsDocumentsTabs"    ) val labelsDocumentsTabs    : List<LabelsDocumentsTab?>? = emptyList(),
    @SerializedName("labelsFaqs"             ) val labelsFaqs             : LabelsFaqs?             = LabelsFaqs(),
    @SerializedName("labelsGuides"           ) val labelsGuides           : LabelsGuides?           = LabelsGuides(),
    @SerializedName("labelsHeader"           ) val labelsHeader           : LabelsHeader?           = LabelsHeader(),
    @SerializedName("labelsHr"               ) val labelsHr               : LabelsHr?               = LabelsHr(),
    @SerializedName("labelsRequestDocuments" ) val labelsRequestDocuments : LabelsRequestDocuments? = LabelsRequestDocuments(),
    @SerializedName("labelsWork"             ) val labelsWork             : LabelsWork?             = LabelsWork(),
    @SerializedName("pageTitle"              ) val pageTitle              : String?                 = ""
)
