/*
 * Wraps a fileData list of strings, which stays null when absent.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class VisaDocument(
    @SerializedName("fileData")
    val fileData: List<String>? = null
)
