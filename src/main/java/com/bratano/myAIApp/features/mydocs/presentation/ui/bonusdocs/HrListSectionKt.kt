/*
 * Shows the HR document landing page's filter tabs as a scrollable tab row inside a column. The
 * tab list and the selected tab come from the landing data. Taps go to the landing screen's action
 * handler with the tab's index, its key and an analytics CTA built from its title.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.bonusdocs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.mydocs.domain.model.HrDocumentLandingPageUIData
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.HrDocumentLandingScreenHandler
import com.bratano.myaiappcomponents.tab.ScrollableTabView
import com.bratano.myaiappcomponents.tab.TabData

@Composable
fun HrListSection(
    data: HrDocumentLandingPageUIData,
    actionHandler: HrDocumentLandingScreenHandler.ActionHandler
) {
    // spacedBy(24.dp) only adds space between children, so with the single tab row it has no
    // visible effect.
    Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
        ScrollableTabView(
            modifier = Modifier.fillMaxWidth(),
            tabs = data.filterTabs,
            selectedTab = data.currentTab,
            edgePadding = 20.dp,
            onTabSelected = { tab: TabData, index: Int ->
                actionHandler.onTabClick(
                    index,
                    tab.key,
                    CTAType(tab.title.label ?: "")
                )
            }
        )
    }
}
