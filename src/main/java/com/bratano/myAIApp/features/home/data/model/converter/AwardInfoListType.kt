/*
 * Captures List<AwardInfo> as a runtime type for Gson list parsing.
 */
package com.bratano.myAIApp.features.home.data.model.converter

import com.bratano.myAIApp.features.home.data.model.response.AwardInfo
import com.google.gson.reflect.TypeToken

class AwardInfoListType : TypeToken<List<AwardInfo>>()
