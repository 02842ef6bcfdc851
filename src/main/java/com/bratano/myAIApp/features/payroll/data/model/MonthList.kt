/*
 * Holds one mutable name read from the JSON key name, or null if that key is absent.
 */
package com.bratano.myAIApp.features.payroll.data.model

import com.google.gson.annotations.SerializedName

data class MonthList(
    @SerializedName(value = "name")
    var name: String? = null
)
