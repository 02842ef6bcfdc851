/*
 * Gson-mapped status block of a search response; its three private fields default to null when
 * absent.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("code")
    private val code: Int? = null,

    @SerializedName("errors")
    private val errors: String? = null,

    @SerializedName("message")
    private val message: String? = null,
)
