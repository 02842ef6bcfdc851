/*
 * Captures List<Reportee> so Gson keeps the element type, which a plain class literal loses.
 */
package com.bratano.myAIApp.features.mydocs.data.model.convertor

import com.bratano.myAIApp.features.mydocs.data.model.entity.Reportee
import com.google.gson.reflect.TypeToken

class ReporteesListTypeToken : TypeToken<List<Reportee>>()
