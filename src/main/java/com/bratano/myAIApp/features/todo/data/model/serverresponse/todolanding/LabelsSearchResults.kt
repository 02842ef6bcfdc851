/*
 * Holds two strings, part1 and part2, read by Gson from JSON keys of the same names.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

data class LabelsSearchResults(
    @SerializedName("part1")
    val part1: String? = "",
    @SerializedName("part2")
    val part2: String? = ""
)
