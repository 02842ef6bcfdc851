/*
 * Wraps one nullable EmployeeData; EmpDataTypeToken gives Gson this type to parse.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

data class EmpData(
    val employeeData: EmployeeData?
)
