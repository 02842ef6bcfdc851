/*
 * Supplies LabelUpcomingData as a Gson type token for JSON parsing.
 */
package com.bratano.myAIApp.features.home.data.model.converter

import com.bratano.myAIApp.features.home.data.model.entity.LabelUpcomingData
import com.google.gson.reflect.TypeToken

class LabelUpcomingDataType : TypeToken<LabelUpcomingData>()
