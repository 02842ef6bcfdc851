/*
 * Preview of a selected tab title, "Leave Request" with count "22", which renders the fixed 24dp
 * filled badge.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.landing

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.bratano.myaiappcomponents.common.Label

@Preview(showBackground = true, backgroundColor = 0xFFffffff)
@Composable
private fun GetApprovalTitlePreview() {
    GetApprovalTitleData(
        Label(data = "Leave Request"), "22", isSelected = true
    )
}
