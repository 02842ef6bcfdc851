/*
 * Draws the bottom action bar of the apply-leave form: a thin divider, then a white full-width row
 * with two buttons that share the width equally around a 12dp spacer. The left button clears the
 * form through actionHandler. It passes whether the form is in edit flow, a "Clear" CTA built by
 * ResultDispatcher, and the selected tab. The right button's label depends on edit flow, its
 * enabled state comes from the caller, and a tap only runs onApplyClick.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.leave.domain.model.ApplyLeaveUIData
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing.DefaultTimeOffFlightRequestSuccessBottomSheetStyle
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
internal fun ButtonLayout(
    data: ApplyLeaveUIData?,
    isEnabled : Boolean?,
    onApplyClick : () -> Unit,
    actionHandler: ApplyLeaveHandler.ActionHandler,
    navigationHandler: ApplyLeaveHandler.NavigationHandler
) {

    HorizontalDivider(thickness = 1.dp, color = LocalColors.current.borderColor)

    // The two padding calls stack: the first sets top 16dp and bottom 20dp, and the second adds
    // 16dp on each side.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = LocalColors.current.white, shape = RectangleShape)
            .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 20.dp)
            .padding(horizontal = 16.dp)
    ) {
        // Both buttons use weight(1f), so they split whatever width is left after the spacer.
        MyAISolidButton(
            modifier = Modifier.weight(1f),
            title = data?.labelClear.orEmpty(),
            enabled = true,
            buttonStyle = DefaultTimeOffFlightRequestSuccessBottomSheetStyle.buttonStyle()
        ) {
            // Null data counts as not editing, because only an explicit true passes the
            // comparison.
            val isEdit = data?.isEditFlow == true
            // With no data, the tab index falls back to 0.
            actionHandler.clearData(isEdit,ResultDispatcher.createLeaveCta(LeaveCtaType,"Clear"),data?.selectedTabIndex?:0)

        }

        MyAiSpacer(modifier = Modifier.width(12.dp))

        MyAISolidButton(
            modifier = Modifier.weight(1f),
            title = if (data?.isEditFlow  == true) data.labelUpdate.orEmpty() else data?.labelApply.orEmpty(),
            enabled = isEnabled!!
        ) {
            onApplyClick()
        }
    }
}
