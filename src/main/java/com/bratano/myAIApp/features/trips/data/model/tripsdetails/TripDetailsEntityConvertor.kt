package com.bratano.myAIApp.features.trips.data.model.tripsdetails

import com.bratano.myAIApp.utils.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// Holds the shared Gson instance
class TripDetailsEntityConvertor {
    /**
     * Public because the public inline fromJson reads it, and a public inline function may only
     * touch public members.
     */
    val gson: Gson = GsonUtils.gson

    // Parses JSON into the reified type using an anonymous TypeToken
    inline fun <reified T> fromJson(json: String): T =
        gson.fromJson(json, object : TypeToken<T>() {}.type)
}
