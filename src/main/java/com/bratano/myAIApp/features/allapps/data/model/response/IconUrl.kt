package com.bratano.myAIApp.features.allapps.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Wrapper for tile icon resources.
 *
 * **JSON:** `iconPath._path` — Icon file path.
 */
data class IconUrl(
    @SerializedName("_path") val path: String? = null
)
