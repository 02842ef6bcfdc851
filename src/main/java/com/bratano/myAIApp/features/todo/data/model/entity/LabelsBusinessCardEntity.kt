/*
 * Twelve nullable strings defaulting to null, covering visa details, an employee ID, a no-requests
 * label with its icon, a page title and API success and rejection messages.
 */
package com.bratano.myAIApp.features.todo.data.model.entity

data class LabelsBusinessCardEntity(
    val labelVisaType: String? = null,
    val labelDestination: String? = null,
    val labelFrom: String? = null,
    val labelTo: String? = null,
    val labelTypeOfEntry: String? = null,
    val labelDuration: String? = null,
    val labelEmployeeId: String? = null,
    val labelNoRequests: String? = null,
    val iconNoRequest: String? = null,
    val labelPageTitle: String? = null,
    val labelApiRejectMessage: String? = null,
    val labelApiSuccessMessage: String? = null
)
