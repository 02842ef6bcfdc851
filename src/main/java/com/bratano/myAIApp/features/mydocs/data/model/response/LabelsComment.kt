/*
 * Holds the Gson-parsed texts for an item with a comment and for one without, both nullable.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsComment(
    @SerializedName("labelComment") val labelComment: String? = null,
    @SerializedName("labelNoComment") val labelNoComment: String? = null
)
