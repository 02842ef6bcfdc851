/*
 * Screen data for the web view: an optional title, a back icon defaulting to ic_back, the page URL
 * and employee info.
 */
package com.bratano.myAIApp.features.webview.domain.model

import com.bratano.myAIApp.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

data class WebViewUIData(
    val pageTitle: Label?,
    val backIcon: IconData = IconData(iconId = R.drawable.ic_back),
    val webViewUrl: String,
    val empInfo: String
)
