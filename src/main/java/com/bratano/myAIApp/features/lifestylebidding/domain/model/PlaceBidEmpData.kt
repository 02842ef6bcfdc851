/*
 * Groups an employee id with a first and last name, any of which may be null.
 */
package com.bratano.myAIApp.features.lifestylebidding.domain.model

data class PlaceBidEmpData(
    val empId : String?,
    val userFirstName : String?,
    val userLastName : String?,
)
