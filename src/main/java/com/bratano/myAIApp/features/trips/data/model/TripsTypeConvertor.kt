/*
 * Holds the Gson that GsonUtils.gson returns, read once per instance.
 */
package com.bratano.myAIApp.features.trips.data.model

import com.bratano.myAIApp.utils.GsonUtils
import com.google.gson.Gson

class TripsTypeConvertor {
    val gson: Gson = GsonUtils.gson
}
