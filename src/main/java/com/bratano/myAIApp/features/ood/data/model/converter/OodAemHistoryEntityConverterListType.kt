/*
 * Subclasses TypeToken so that List<OodHistoryStatusTab> keeps its element type at runtime for
 * Gson parsing.
 */
package com.bratano.myAIApp.features.ood.data.model.converter

import com.bratano.myAIApp.features.ood.data.model.enitiy.OodHistoryStatusTab
import com.google.gson.reflect.TypeToken

class OodAemHistoryEntityConverterListType : TypeToken<List<OodHistoryStatusTab>>()
