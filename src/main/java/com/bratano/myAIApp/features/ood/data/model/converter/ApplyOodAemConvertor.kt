/*
 * Holds one Gson instance with default settings, which @JvmField exposes as a plain Java field.
 */
package com.bratano.myAIApp.features.ood.data.model.converter

import com.google.gson.Gson

class ApplyOodAemConvertor {
    @JvmField val gson = Gson()
}
