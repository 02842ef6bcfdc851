package com.bratano.myAIApp.features.search.data.model.response

/**
 * Fields are non-null, so null ids, names or emails must be resolved before building one.
 */
data class EmployeeSearchList(
    val empId:Int,
    val name:String,
    val email:String)
