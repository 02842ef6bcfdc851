/*
 * Gives Gson the full runtime type List<LeaveBalance>, which generic erasure would otherwise hide.
 */
package com.bratano.myAIApp.features.leave.data.model.convertor

import com.bratano.myAIApp.features.leave.data.model.entity.LeaveBalance
import com.google.gson.reflect.TypeToken

class LeaveAemEntityConverterLeaveBalanceListType : TypeToken<List<LeaveBalance>>()
