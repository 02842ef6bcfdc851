/*
 * Captures List<LabelsDocumentsTab> so Gson keeps the element type despite erasure; MyDocConvertor
 * reads the tab list with it.
 */
package com.bratano.myAIApp.features.mydocs.data.model.convertor

import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsDocumentsTab
import com.google.gson.reflect.TypeToken

class LabelDocumentsTabsTypeToken : TypeToken<List<LabelsDocumentsTab>>()
