/*
 * Holds a past trip detail view's optional close icon, title and list of string pairs.
 */
package com.bratano.myAIApp.features.trips.domain.model.pasttrip

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

data class PastTripViewDetailUIData(
    val crossIcon: IconData?,
    val title: Label?,
    val lagInfo: ArrayList<Pair<String, String>>?
)
