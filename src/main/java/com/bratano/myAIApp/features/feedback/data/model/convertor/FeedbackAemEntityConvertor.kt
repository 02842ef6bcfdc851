/*
 * Holds one Gson instance, created with each convertor object, for JSON conversion.
 */
package com.bratano.myAIApp.features.feedback.data.model.convertor

import com.google.gson.Gson

class FeedbackAemEntityConvertor {
    val gson = Gson()
}
