/*
 * Wraps the TimeInfo type in a Gson TypeToken subclass for reflective parsing.
 */
package com.bratano.myAIApp.features.mydocs.data.model.convertor

import com.bratano.myAIApp.features.mydocs.data.model.entity.TimeInfo
import com.google.gson.reflect.TypeToken

class TimeInfoTypeToken : TypeToken<TimeInfo>()
