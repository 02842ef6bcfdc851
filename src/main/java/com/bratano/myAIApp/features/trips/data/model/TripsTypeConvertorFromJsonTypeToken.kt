/*
 * Fixes the TypeToken type at Any?, so Gson yields untyped values.
 */
package com.bratano.myAIApp.features.trips.data.model

import com.google.gson.reflect.TypeToken

class TripsTypeConvertorFromJsonTypeToken : TypeToken<Any?>()
