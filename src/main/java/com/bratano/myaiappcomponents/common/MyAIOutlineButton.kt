package com.bratano.myaiappcomponents.common

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.theme.LocalColors

object MyAIOutlineButton {
    @Composable
    fun defaultButtonStyle(): MyAIOutlineStyle {
        // Reads LocalColors, so it must be called during composition and follows the active theme.
        // The progress indicator reuses the border color.
        return MyAIOutlineStyle(
            containerColor = LocalColors.current.white,
            contentColor = LocalColors.current.darkGray,
            disabledContainerColor = LocalColors.current.ctaDisabled,
            disabledContentColor = LocalColors.current.mediumGray,
            borderColor = LocalColors.current.borderColor,
            progressColor = LocalColors.current.borderColor,
            leftIcon = null,
            rightIcon = null,
            shape = ButtonDefaults.shape,
            borderStrokeWidth = 1.dp,
            iconSize = 24.dp
        )
    }
}
