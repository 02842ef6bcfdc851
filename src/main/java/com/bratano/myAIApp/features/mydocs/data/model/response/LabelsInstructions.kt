/*
 * Holds instruction text from a JSON response as one html string plus seven numbered parts, each
 * read by Gson from the key of the same name.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so an absent key yields null.
 */
data class LabelsInstructions(
    @SerializedName("html")
    val html: String? = null,

    @SerializedName("part1")
    val part1: String? = null,

    @SerializedName("part2")
    val part2: String? = null,

    @SerializedName("part3")
    val part3: String? = null,

    @SerializedName("part4")
    val part4: String? = null,

    @SerializedName("part5")
    val part5: String? = null,

    @SerializedName("part6")
    val part6: String? = null,

    @SerializedName("part7")
    val part7: String? = null
)
