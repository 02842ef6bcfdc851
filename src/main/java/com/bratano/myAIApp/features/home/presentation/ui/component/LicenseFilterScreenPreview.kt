/*
 * Shows a design-time preview of the award bottom sheet, opened, with blank labels and an award
 * list of one item.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.home.AwardInfoCardItem

@Preview(showSystemUi = true)
@Composable
private fun LicenseFilterScreenPreview() {
    val mModel = MyAwardComponentBottomSheetData(
        Label(),
        Label(),
        Label(),
        "",
        "",
        listOf(AwardInfoCardItem(awardIcon = "", awardTitle = "Test"))
    )
    MyAwardComponentBottomSheet(data = mModel, isExpanded = true, onDismiss = {})
}
