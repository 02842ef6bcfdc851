/*
 * Builds the text styles for the time-off request success bottom sheet from the shared Nunito Sans
 * typography set, with labels and description sharing one style and values and the button sharing
 * another.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.Composable
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles

object DefaultTimeOffFlightRequestSuccessBottomSheetStyle {

    @Composable
    fun createBottomSheetStyle(): TimeOffRequestSuccessScreenBottomSheetStyle {
        return TimeOffRequestSuccessScreenBottomSheetStyle(
            titleStyle = getNunitoSansTypographyStyles().font24W800,
            descriptionStyle = getNunitoSansTypographyStyles().font14W600,
            labelStyle = getNunitoSansTypographyStyles().font14W600,
            valueStyle = getNunitoSansTypographyStyles().font14W700,
            buttonTextStyle = getNunitoSansTypographyStyles().font14W700

        )
    }
}
