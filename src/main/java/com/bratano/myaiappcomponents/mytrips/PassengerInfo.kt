/*
 * Holds one passenger's identifier, gender label and image URL for trip screens.
 */
package com.bratano.myaiappcomponents.mytrips

data class PassengerInfo(
    val id: String,
    val gender: String,
    val imageUrl: String,

    )
