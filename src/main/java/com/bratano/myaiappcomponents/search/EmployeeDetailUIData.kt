package com.bratano.myaiappcomponents.search

import com.bratano.myaiappcomponents.common.Label

/**
 * Only empId and employeeImage may be omitted; functionTitle is the one non-nullable field.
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
