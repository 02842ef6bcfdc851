/*
 * Holds a starred document's id, star flag, title and path, as read from JSON by Gson.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * documentId carries Room's PrimaryKey marker, and every field defaults to null.
 */
data class StarredCrewData(

    // documentId as primary key
    @PrimaryKey
    @SerializedName("documentId")
    val documentId: String? = null,

    @SerializedName("starFlag")
    var starFlag: Boolean? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("path")
    var path: String? = null
)
