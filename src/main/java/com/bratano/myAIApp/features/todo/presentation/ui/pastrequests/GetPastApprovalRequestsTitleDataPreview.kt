/*
 * Preview of a selected tab title labelled "Leave Request" with count "22", which stays unpadded
 * because it has two digits.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.pastrequests

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.bratano.myaiappcomponents.common.Label

@Preview
@Composable
fun GetPastApprovalRequestsTitleDataPreview() {
    GetPastApprovalRequestsTitleData(
        Label(
            "Leave Request"
        ), "22", true
    )
}
