/*
 * Carries List<LeaveHistoryStatusTab> as a runtime type for toLeaveHistoryStatusTabList's Gson
 * call.
 */
package com.bratano.myAIApp.features.leave.data.model.convertor

import com.bratano.myAIApp.features.leave.data.model.entity.LeaveHistoryStatusTab
import com.google.gson.reflect.TypeToken

class LeaveAemHistoryEntityConverterLeaveHistoryStatusTabListType : TypeToken<List<LeaveHistoryStatusTab>>()
