package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing

import androidx.compose.runtime.Composable

import com.bratano.myaiappcomponents.common.MyAIButtonStyle
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.theme.localColors

object DefaultTimeOffFlightRequestSuccessBottomSheetStyle {

    @Composable
    fun buttonStyle(): MyAIButtonStyle {
        // Copies the default style and overrides only these fields. Pressed and disabled share
        // ctaDisabled, and maxLines = 1 keeps the label on a single line.
        return MyAISolidButton.defaultButtonStyle().copy(
            labelColor = localColors.current.white,
            buttonColor = localColors.current.mediumGray,
            pressedButtonColor = localColors.current.ctaDisabled,
            disabledButtonColor = localColors.current.ctaDisabled,
            maxLines = 1,
        )
    }

}
