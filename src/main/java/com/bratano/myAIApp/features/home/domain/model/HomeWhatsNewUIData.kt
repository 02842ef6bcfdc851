/*
 * Pairs a title label with its list of what's-new entries.
 */
package com.bratano.myAIApp.features.home.domain.model

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.whatsnew.WhatsNewData

data class HomeWhatsNewUIData(
    val title: Label,
    val dataList: List<WhatsNewData>,
)
