/*
 * Pairs a heading label with the list of event entries it introduces.
 */
package com.bratano.myAIApp.features.home.domain.model

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.home.EventData

data class HomeEventUIData(
    val title: Label,
    val dataList: List<EventData>,
)
