/*
 * Draws the bottom action bar of the apply OOD screen: a 1dp divider above a white row that holds
 * two equal-weight buttons with a 12dp spacer between them. The left button clears the form
 * through the action handler, passing the edit-flow flag and a "Clear" CTA. The right button
 * submits through the caller's onPrimaryClick. Its label, enabled state and spinner come from
 * uiData and isLoading.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing.DefaultTimeOffFlightRequestSuccessBottomSheetStyle
import com.bratano.myAIApp.features.ood.domain.model.ApplyOodUIData
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler.ActionHandler
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler.NavigationHandler
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.localColors

/**
 * A null isLoading counts as not loading. For example, isSubmitEnabled true with isLoading null
 * enables submit with no spinner, while isLoading true disables submit and shows the spinner.
 */
@Composable
fun ButtonLayout(
    uiData: ApplyOodUIData?,
    isLoading: Boolean?,
    onPrimaryClick: () -> Unit,
    actionHandler: ActionHandler,
    navigationHandler: NavigationHandler,
) {
    HorizontalDivider(thickness = 1.dp, color = localColors.current.borderColor)
    // The padding comes after the background, so the white fill also covers the padded area: 16dp
    // at the sides, 16dp at the top and 20dp at the bottom.
    Row(
        Modifier
            .fillMaxWidth()
            .background(localColors.current.white, shape = RectangleShape)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clear is always enabled and never shows a spinner, so it stays usable while a submit is
        // loading. A null uiData gives it an empty label and makes it report a non-edit flow.
        MyAISolidButton(
            modifier = Modifier.weight(1f),
            text = uiData?.labelClear ?: "",
            enabled = true,
            isLoading = false,
            style = DefaultTimeOffFlightRequestSuccessBottomSheetStyle.buttonStyle(),
            onClick = {
                actionHandler.clearData(
                    uiData?.isEditFlow == true,
                    CTAType("Clear")
                )
            }
        )
        MyAiSpacer(modifier = Modifier.size(12.dp))
        // The label is Update in the edit flow and Apply otherwise. The button is disabled when
        // uiData or isSubmitEnabled is null.
        MyAISolidButton(
            modifier = Modifier.weight(1f),
            text = if (uiData?.isEditFlow == true) uiData.labelUpdate ?: ""
            else uiData?.labelApply ?: "",
            enabled = (uiData?.isSubmitEnabled ?: false) && isLoading != true,
            isLoading = isLoading ?: false,
            onClick = { onPrimaryClick() },
        )
    }
}
