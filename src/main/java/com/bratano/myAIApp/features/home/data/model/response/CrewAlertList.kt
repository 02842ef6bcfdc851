/*
 * Holds a flat set of integer counts from a JSON object, one per SerializedName key, read by Gson.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All eighteen fields are nullable Int defaulting to null. An absent key therefore gives null
 * rather than 0, and code that needs a number has to choose its own fallback, for example visa ?:
 * 0.
 */
data class CrewAlertList(
    @SerializedName("aep")
    val aep: Int? = null,
    @SerializedName("atpl")
    val atpl: Int? = null,
    @SerializedName("ca35")
    val ca35: Int? = null,
    @SerializedName("cmc")
    val cmc: Int? = null,
    @SerializedName("coid")
    val coid: Int? = null,
    @SerializedName("cpl")
    val cpl: Int? = null,
    @SerializedName("egca")
    val egca: Int? = null,
    @SerializedName("expmed")
    val expmed: Int? = null,
    @SerializedName("fata")
    val fata: Int? = null,
    @SerializedName("frro")
    val frro: Int? = null,
    @SerializedName("frto")
    val frto: Int? = null,
    @SerializedName("irend")
    val irend: Int? = null,
    @SerializedName("medical")
    val medical: Int? = null,
    @SerializedName("passport")
    val passport: Int? = null,
    @SerializedName("pmr")
    val pmr: Int? = null,
    @SerializedName("tsa")
    val tsa: Int? = null,
    @SerializedName("visa")
    val visa: Int? = null,
    @SerializedName("yf")
    val yf: Int? = null
)
