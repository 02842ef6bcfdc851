/*
 * Draws one tab title by handing the tab's label, count and selected flag straight to
 * GetPastApprovalRequestsTitleData.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.pastrequests

import androidx.compose.runtime.Composable
import com.bratano.myAIApp.features.todo.domain.model.ToDoTabData

internal class TabTitleContent(private val tabData:ToDoTabData ) {
    @Composable
    operator fun invoke() {
        GetPastApprovalRequestsTitleData(label = tabData.tabLabel, count = tabData.tabCount, isSelected = tabData.isSelected)
    }
}
