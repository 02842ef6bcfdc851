/*
 * Adapts a MyDocNewRequestTabData into a callable tab header by passing its title Label to
 * GetTabTitleData when invoked.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument

import androidx.compose.runtime.Composable
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocNewRequestTabData

internal class TabTitleItem(
    private val tabData: MyDocNewRequestTabData
) {
    @Composable
    operator fun invoke() {
        GetTabTitleData(title = tabData.title)
    }
}
