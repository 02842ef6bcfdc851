/*
 * Carries one employee's display fields, mostly nullable, plus a Label for the function heading. A
 * top-level factory of the same name maps the search data's generic field names one to one onto
 * these properties. It takes the Label first, so a positional call that starts with a Label picks
 * the factory rather than the constructor.
 */
package com.bratano.myaiappcomponents.search

import com.bratano.myaiappcomponents.common.Label

/**
 * Only empId and employeeImage default to null, so every other argument must be passed, even when
 * it is null. functionTitle is the only property that cannot be null.
 */
data class EmployeeDetailUIData(
    val empId: Int? = null,
    val employeeImage: String? = null,
    val joiningDate: String?,
    val empName: String?,
    val empDepartment: String?,
    val jobTitle: String?,
    val empEmail: String?,
    val functionTitle: Label,
    val empFunction: String?,
    val totalCount: Int?
)

/** The same card under the names the search mock data gives each position. */
fun EmployeeDetailUIData(
    function: Label,
    entityId: Int?,
    image: String?,
    date: String?,
    heading: String?,
    title: String?,
    subCategory: String?,
    desc: String?,
    functionValue: String?,
    bookmarkCount: Int?
) = EmployeeDetailUIData(
    empId = entityId,
    employeeImage = image,
    joiningDate = date,
    empName = heading,
    empDepartment = title,
    jobTitle = subCategory,
    empEmail = desc,
    functionTitle = function,
    empFunction = functionValue,
    totalCount = bookmarkCount
)
