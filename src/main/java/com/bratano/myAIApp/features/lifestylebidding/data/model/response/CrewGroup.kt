/*
 * Gson model of a named crew group; only name is public, while active and the untyped id are
 * private but mutable.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class CrewGroup(
    @SerializedName("active") private var active: Boolean,
    @SerializedName("id") private var id: Any,
    @SerializedName("name") var name: String
)
