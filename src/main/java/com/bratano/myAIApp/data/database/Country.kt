/*
 * Room row for the country table, keyed by code and filled by Gson from the JSON keys name, flag,
 * code and dial_code. Only name and flag may be null.
 */
package com.bratano.myAIApp.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "country")
data class Country(
    @SerializedName("name")
    val name: String?,
    @SerializedName("flag")
    val flag: String?,
    @PrimaryKey
    @SerializedName("code")
    val code: String,
    @SerializedName("dial_code")
    val dialCode: String,
)
