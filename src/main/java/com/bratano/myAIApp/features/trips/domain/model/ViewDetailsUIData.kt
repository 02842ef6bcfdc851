/*
 * Groups optional labels, icons and link strings for a view-details panel; every property defaults
 * to null, so callers pass only what they have.
 */
package com.bratano.myAIApp.features.trips.domain.model

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

data class ViewDetailsUIData (
    val iconClose: IconData? = null,
    val imageTicket:Int? = null,
    val labelCheckInCounter: Label? = null,
    val labelAirIndiaWebsite: Label? = null,
    val labelAirIndiaWebsiteLink: String? = null,
    val labelAppStore: Label? = null,
    val labelAppStoreLink: String? = null,
    val labelGooglePlay: Label? = null,
    val labelGooglePlayLink:String? = null,
    val labelSodConfirmTicket: Label? = null,
    val labelViewDetails: Label? = null,
    val iconLongArrowRight: IconData? = null,
)
