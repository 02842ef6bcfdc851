/*
 * Wraps the EmploymentInfo type in a Gson TypeToken subclass so Gson can parse it.
 */
package com.bratano.myAIApp.features.mydocs.data.model.convertor

import com.bratano.myAIApp.features.mydocs.data.model.entity.EmploymentInfo
import com.google.gson.reflect.TypeToken

class EmploymentInfoTypeToken : TypeToken<EmploymentInfo>()
