/*
 * Captures List<LabelNewRequestTabs> so Gson builds typed elements instead of generic maps when
 * parsing.
 */
package com.bratano.myAIApp.features.mydocs.data.model.convertor

import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelNewRequestTabs
import com.google.gson.reflect.TypeToken

class LabelNewRequestTabsTypeToken : TypeToken<List<LabelNewRequestTabs>>()
