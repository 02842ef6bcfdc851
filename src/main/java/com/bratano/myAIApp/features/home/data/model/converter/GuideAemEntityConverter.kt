package com.bratano.myAIApp.features.home.data.model.converter

import com.google.gson.Gson

/**
 * Holds only a private Gson instance and declares no conversion methods.
 */
class GuideAemEntityConverter {
    private val gson = Gson()
}
