/*
 * Describes one increment letter file from JSON: its effective start date, file content, extension
 * and name, all kept as nullable strings.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class IncrementLettersData(
    @SerializedName("effectiveStartDate")
    val effectiveStartDate: String? = null,
    @SerializedName("fileContent")
    val fileContent: String? = null,
    @SerializedName("fileExtension")
    val fileExtension: String? = null,
    @SerializedName("fileName")
    val fileName: String? = null
)
