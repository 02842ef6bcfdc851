/*
 * Screen content: a title for the top bar and the buttons listed beneath it.
 */
package com.bratano.myAIApp.features.quicklinks.domain.model

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.quicklinks.QuickLinkButtonData

data class QuickLinksData(
    val title: Label,
    val dataList: List<QuickLinkButtonData>
)
