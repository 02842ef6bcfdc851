/*
 * Carries a passenger's name, email and phone number for an update request, built only through the
 * three-argument constructor.
 */
package com.bratano.myAIApp.features.trips.domain.model.passdetail

data class PassengersUpdateRequestInfo private constructor(
    val employeeId: String?,
    val name: String?,
    val email: String?,
    val phoneNumber: String?
) {
    // employeeId is never supplied and stays null
    constructor(name: String?, email: String?, phoneNumber: String?) : this(null, name, email, phoneNumber)
}
