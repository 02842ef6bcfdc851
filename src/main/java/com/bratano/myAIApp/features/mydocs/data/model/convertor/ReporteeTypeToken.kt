/*
 * Wraps the single Reportee type in a Gson TypeToken subclass for parsing.
 */
package com.bratano.myAIApp.features.mydocs.data.model.convertor

import com.bratano.myAIApp.features.mydocs.data.model.entity.Reportee
import com.google.gson.reflect.TypeToken

class ReporteeTypeToken : TypeToken<Reportee>()
