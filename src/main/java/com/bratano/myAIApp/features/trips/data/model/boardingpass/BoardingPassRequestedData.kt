/*
 * Carries the passenger's salutation and name plus the header, leg and flight references for a
 * boarding pass request.
 */
package com.bratano.myAIApp.features.trips.data.model.boardingpass

data class BoardingPassRequestedData(
    val passSalutation:String,
    val passFirstName:String,
    val passLastName:String,
    val headerRef:String,
    val legRef:String,
    val flightId:String
)
