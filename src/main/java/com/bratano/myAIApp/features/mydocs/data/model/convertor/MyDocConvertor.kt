package com.bratano.myAIApp.features.mydocs.data.model.convertor

import com.google.gson.Gson

class MyDocConvertor {

    /**
     * Gson keeps no state between conversions, so one instance per converter is reused instead of
     * building one per call.
     */
    private val gson = Gson()

}
