/*
 * Captures List<LeaveTabDataEntity?>? as a runtime type so Gson builds typed list elements.
 */
package com.bratano.myAIApp.features.leave.data.model.convertor

import com.bratano.myAIApp.features.leave.data.model.entity.LeaveTabDataEntity
import com.google.gson.reflect.TypeToken

class ApplyLeaveAemConvertorLeaveTabDataEntityListType : TypeToken<List<LeaveTabDataEntity?>?>()
