/*
 * Captures the generic List<AppreciationInfo> type so Gson can rebuild typed lists.
 */
package com.bratano.myAIApp.features.home.data.model.converter

import com.bratano.myAIApp.features.home.data.model.response.AppreciationInfo
import com.google.gson.reflect.TypeToken

class AppreciationInfoListType : TypeToken<List<AppreciationInfo>>()
