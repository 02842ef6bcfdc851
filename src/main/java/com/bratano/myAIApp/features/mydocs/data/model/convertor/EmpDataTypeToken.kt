/*
 * Wraps EmpData, which holds one EmployeeData, in a Gson TypeToken subclass.
 */
package com.bratano.myAIApp.features.mydocs.data.model.convertor

import com.bratano.myAIApp.features.mydocs.data.model.entity.EmpData
import com.google.gson.reflect.TypeToken

class EmpDataTypeToken : TypeToken<EmpData>()
