/*
 * Adapts one approvals tab to the personal visa requests landing screen, holding the constructor
 * values until invoke is composed.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.landing

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.bratano.myAIApp.features.todo.domain.model.ToDoTabData
import com.bratano.myAIApp.features.todo.presentation.ui.personalvisa.PersonalVisaRequestsLandingTabScreen
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.getString

class PersonalVisaRequestsTabContent(
    private val tabData: ToDoTabData,
    private val width: Float,
    private val count: Int,
    private val subtitle: String,
    private val onRecordsCount: ((Pair<Int, Label?>) -> Unit)?,
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
        // Width stays a Float, the label or an empty string becomes tabTitle, count becomes
        // pageIndex and subtitle becomes selectedTab. Count reports reach the caller only if
        // onRecordsCount is set.
        PersonalVisaRequestsLandingTabScreen(
            width = width,
            tabTitle = tabData.tabLabel?.getString() ?: "",
            pageIndex = count,
            selectedTab = subtitle,
            onCountChanged = { recordsCount ->
                onRecordsCount?.invoke(recordsCount)
            },
            navController = navController
        )
    }
}
