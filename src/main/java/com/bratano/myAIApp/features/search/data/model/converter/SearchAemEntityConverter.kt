package com.bratano.myAIApp.features.search.data.model.converter

import com.bratano.myAIApp.utils.GsonUtils

/**
 * Holds no state; creating one only forces GsonUtils to be initialised.
 */
class SearchAemEntityConverter {
    init {
        // Touches the GsonUtils object so it is initialised together with the converter.
        GsonUtils
    }
}
