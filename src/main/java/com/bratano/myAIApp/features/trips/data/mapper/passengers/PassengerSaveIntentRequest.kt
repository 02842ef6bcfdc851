/*
 * Request body for saving a passenger's intent on a flight, serialized by Gson.
 */
package com.bratano.myAIApp.features.trips.data.mapper.passengers

import com.google.gson.annotations.SerializedName

/**
 * The fields are private and never read in Kotlin, so only Gson reads them by reflection under
 * their SerializedName keys; with default Gson settings, null fields are left out of the JSON.
 */
data class PassengerSaveIntentRequest(
    @SerializedName("arrivalPoint") private val arrivalPoint: String?,
    @SerializedName("boardPoint") private val boardPoint: String?,
    @SerializedName("deptDateTime") private val deptDateTime: String?,
    @SerializedName("flightId") private val flightId: String?,
    @SerializedName("intent") private val intent: Boolean?,
    @SerializedName("lastName") private val lastName: String?,
    @SerializedName("passengerPrimeId") private val passengerPrimeId: String?,
    @SerializedName("passengerRefId") private val passengerRefId: String?,
    @SerializedName("passengerType") private val passengerType: String?,
    @SerializedName("productPrimeId") private val productPrimeId: String?,
    @SerializedName("productRefId") private val productRefId: String?
)
