package com.bratano.myAIApp.features.ood.data.model.converter

import com.google.gson.Gson

/**
 * Holds one Gson instance with default settings, made when the converter is built.
 */
class OodAemEntityConverter {
    val gson = Gson()
}
