/*
 * Carries what one employee card shows: photo, name parts, numeric ID with its label, and side
 * icons.
 */
package com.bratano.myaiappcomponents.hamburger

import com.bratano.myaiappcomponents.common.Label

data class EmployeeInfoItem(
    val empImage: String,
    val empFirstName: String?,
    val empMiddleName: String?,
    val empLastName: String?,
    val empId: Int?,
    val empIDLabel: Label,
    val iconRight: String?,
    val iconLeft: String?
)
