/*
 * Wraps one tab's label, count and selection flag so the tab row can draw its title through
 * GetApprovalTitleData.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.landing

import androidx.compose.runtime.Composable
import com.bratano.myAIApp.features.todo.domain.model.ToDoTabData

class TabTitleContent(private val tabData: ToDoTabData) {
    @Composable
    operator fun invoke() {
        GetApprovalTitleData(
            tabData.tabLabel,
            tabData.tabCount,
            tabData.isSelected
        )
    }
}
