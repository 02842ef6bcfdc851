/*
 * Wraps the employee info item shown in the hamburger UI.
 */
package com.bratano.myAIApp.features.hamburger.domain.model

import com.bratano.myaiappcomponents.hamburger.EmployeeInfoItem

data class HamburgerEmployeeUiData(
    val employeeData: EmployeeInfoItem
)
