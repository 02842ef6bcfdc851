/*
 * Maps the JSON key _path onto a mutable property named iconPng.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class SearchIconUrl(
    @SerializedName("_path") var iconPng: String
)
