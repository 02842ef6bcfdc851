/*
 * Holds the accommodation card's nullable label texts and hotel image string, with singular and
 * plural day labels kept apart.
 */
package com.bratano.myAIApp.features.roster.data.model.entity

data class LabelAccommodationCardDB(
    val imageHotel: String?=null,
    val labelAccommodation: String?=null,
    val labelEmail: String?=null,
    val labelDay: String?=null,
    val labelDays: String?=null,
    val labelContact: String?=null
)
