package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.Composable
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles

object DefaultTimeOffFlightRequestSuccessBottomSheetStyle {

    @Composable
    fun createBottomSheetStyle(): TimeOffRequestSuccessScreenBottomSheetStyle {
        return TimeOffRequestSuccessScreenBottomSheetStyle(
            priorityHeaderTextStyle = getNunitoSansTypographyStyles().getFont24W800(),
            labelTextStyle = getNunitoSansTypographyStyles().getFont14W600(),
            valueTextStyle = getNunitoSansTypographyStyles().getFont14W600(),
            withdrawButtonTextStyle = getNunitoSansTypographyStyles().getFont14W700(),
            helpButtonTextStyle = getNunitoSansTypographyStyles().getFont14W700()

        )
    }
}
