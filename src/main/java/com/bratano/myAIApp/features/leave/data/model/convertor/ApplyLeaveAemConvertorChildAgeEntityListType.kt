/*
 * Keeps the full generic type List<ChildAgeOptionsEntity?>? for Gson, which type erasure would
 * otherwise lose.
 */
package com.bratano.myAIApp.features.leave.data.model.convertor

import com.bratano.myAIApp.features.leave.data.model.entity.ChildAgeOptionsEntity
import com.google.gson.reflect.TypeToken

class ApplyLeaveAemConvertorChildAgeEntityListType : TypeToken<List<ChildAgeOptionsEntity?>?>()
