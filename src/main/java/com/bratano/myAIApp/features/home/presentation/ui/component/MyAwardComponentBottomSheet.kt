/*
 * Shows award rows inside a custom bottom sheet. The isExpanded flag sets whether the sheet is
 * visible, and dismiss events go straight to the caller's onDismiss. The data object supplies the
 * title, close icon, award list, and the empty-state title, message and image. A null or empty
 * award list makes the sheet show an empty-state card sized from the screen height; otherwise each
 * row becomes an AwardInfoCard in a lazy column. Both branches end with the same 40 dp spacer.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiCustomBottomSheet
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.home.AwardInfoCard

/**
 * Bottom sheet that lists award rows, or shows an empty-state card when there are none.
 */
@Composable
fun MyAwardComponentBottomSheet(
    modifier: Modifier = Modifier,
    data: MyAwardComponentBottomSheetData,
    isExpanded: Boolean = true,
    onDismiss: () -> Unit
) {
    // A title is converted to a string only when it exists; a null title is passed on as null.
    MyAiCustomBottomSheet(
        modifier = modifier,
        isVisible = isExpanded,
        title = data.title?.getString(),
        dismissImageUrl = data.closeIcon,
        onDismiss = {
            onDismiss()
        }
    ) {
        // The empty-state card takes a fixed share of the screen height
        val maxHeight = rememberScreenHeight().screenHeight * 0.21f

        // A null list and an empty list both go to the else branch, so either one shows the
        // empty-state card.
        if (!data.awardInfoCardItem.isNullOrEmpty()) {
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                items(items = data.awardInfoCardItem) { rowItem ->
                    AwardInfoCard(awardInfoCardItem = rowItem)
                }
            }
            // The spacer leaves 40 dp of space below the last award row.
            MyAiSpacer(modifier = Modifier.height(40.dp))
        } else {
            // A missing title falls back to an empty Label rather than null.
            EmptyRequestCard(
                modifier = Modifier
                    .fillMaxSize(1f)
                    .height(maxHeight),
                item = EmptyRequestCardItem(
                    title = data.noDataFoundTitle ?: Label(),
                    message = data.noDataFoundSubTitle,
                    image = data.noImage
                )
            )
            MyAiSpacer(modifier = Modifier.height(40.dp))
        }
    }
}
