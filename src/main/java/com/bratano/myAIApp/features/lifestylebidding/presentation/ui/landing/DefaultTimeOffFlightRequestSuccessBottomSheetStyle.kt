/*
 * Supplies the button style for a success bottom sheet. It takes the solid button's default style
 * and gives it white content, a medium-gray container and a ctaDisabled container when disabled.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing

import androidx.compose.runtime.Composable

import com.bratano.myaiappcomponents.common.MyAIButtonStyle
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.theme.localColors

object DefaultTimeOffFlightRequestSuccessBottomSheetStyle {

    /**
     * This is composable because it reads localColors.current, so call it only from composition.
     * Each call returns a fresh copy.
     */
    @Composable
    fun buttonStyle(): MyAIButtonStyle {
        // Copies the default style and overrides only these fields.
        return MyAISolidButton.defaultButtonStyle().copy(
            contentColor = localColors.current.white,
            containerColor = localColors.current.mediumGray,
            disabledContainerColor = localColors.current.ctaDisabled,
        )
    }

}
