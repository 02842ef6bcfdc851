package com.bratano.myAIApp.features.lifestylebidding.data.model.converter

import com.google.gson.Gson

/**
 * Gson is created once per converter instance, not once per call.
 */
class LifeStyleBidTypeConverter {
    @JvmField val gson = Gson()

}
