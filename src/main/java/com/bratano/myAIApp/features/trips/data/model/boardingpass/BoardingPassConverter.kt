/*
 * Exposes the Gson instance from GsonUtils to this converter class.
 */
package com.bratano.myAIApp.features.trips.data.model.boardingpass

import com.bratano.myAIApp.utils.GsonUtils
import com.google.gson.Gson

class BoardingPassConverter {

    val gson: Gson = GsonUtils.gson
}
