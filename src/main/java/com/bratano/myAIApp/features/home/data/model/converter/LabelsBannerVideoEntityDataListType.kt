/*
 * Captures List<LabelsBannerVideoEntityData> as a runtime type so Gson keeps the element type.
 */
package com.bratano.myAIApp.features.home.data.model.converter

import com.bratano.myAIApp.features.home.data.model.entity.LabelsBannerVideoEntityData
import com.google.gson.reflect.TypeToken

class LabelsBannerVideoEntityDataListType : TypeToken<List<LabelsBannerVideoEntityData>>()
