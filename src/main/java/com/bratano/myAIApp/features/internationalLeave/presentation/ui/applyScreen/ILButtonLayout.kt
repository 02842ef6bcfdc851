/*
 * Renders the bottom action bar of the leave application screen: a divider above a full-width
 * white row holding two equal-width buttons separated by 12dp. The left button asks actionHandler
 * to clear the form, passing whether this is an edit, a "Clear" CTA event and the selected tab.
 * The right button's label switches between update and apply text by the edit flag, and its click
 * goes to onApplyClick. Null uiData falls back to empty labels, a non-edit flow and tab 0.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILApplyUIData
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing.DefaultTimeOffFlightRequestSuccessBottomSheetStyle
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun ILButtonLayout(
    uiData: ILApplyUIData?,
    isEnabled: Boolean?,
    onApplyClick: () -> Unit,
    actionHandler: ILApplyScreenStateHandler.ActionHandler,
    navigationHandler: ILApplyScreenStateHandler.NavigationHandler
) {
    // The divider is emitted into the caller's layout ahead of the Row, so it sits above the
    // padded white area rather than inside it.
    HorizontalDivider(
        thickness = 1.dp,
        color = LocalColors.current.borderColor
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalColors.current.white, RectangleShape)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Computed once and shared by both buttons: the clear callback captures it, and it picks
        // the second button's label; null uiData counts as a new application.
        val isEditFlow = uiData?.isEditFlow ?: false
        MyAISolidButton(
            modifier = Modifier.Companion.weight(1f),
            text = uiData?.labelClear ?: "",
            enabled = true,
            isLoading = false,
            style = DefaultTimeOffFlightRequestSuccessBottomSheetStyle.buttonStyle(),
            onClick = {
                actionHandler.clearData(
                    isEditFlow, ResultDispatcher.createLeaveCta(LeaveCtaType, "Clear"),
                    uiData?.selectedTabIndex ?: 0
                )
            }
        )

        MyAiSpacer(Modifier.width(12.dp))

        // For example, isEditFlow true with labelUpdate null gives an empty label, even if
        // labelApply is set.
        val label = if (isEditFlow) (uiData?.labelUpdate ?: "") else (uiData?.labelApply ?: "")
        // Enabled state comes only from the caller's isEnabled, which must be non-null here; this
        // button never shows loading.
        MyAISolidButton(
            modifier = Modifier.Companion.weight(1f),
            text = label,
            enabled = isEnabled!!,
            isLoading = false,
            onClick = { onApplyClick() }
        )
    }
}
