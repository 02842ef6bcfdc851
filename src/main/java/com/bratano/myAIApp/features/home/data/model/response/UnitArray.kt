/*
 * Wraps one key string, which is null when the JSON omits it.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class UnitArray(

    @SerializedName("key")
    val key: String? = null
)
