package com.bratano.myAIApp.features.search.data.model.response

/**
 * Fields are non-null, so null ids, names or emails must be resolved before building one.
 */
data class EmployeeSearchList(
    val empId:Int,
    val name:String,
    val email:String)

/**
 * The same entry under the names the search mock data gives its positions: entityId, popularName,
 * then empId, which holds the email.
 */
fun EmployeeSearchList(popularName: String, entityId: Int, empId: String) =
    EmployeeSearchList(empId = entityId, name = popularName, email = empId)
