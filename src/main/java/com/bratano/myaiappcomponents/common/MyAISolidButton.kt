package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.theme.localColors

/**
 * Button style factories built from the theme's local colors.
 */
object MyAISolidButton {
    /**
     * Reads localColors.current, so this can only be called from composition. The default padding
     * is 24dp horizontal and 14dp vertical.
     */
    @Composable
    fun defaultButtonStyle(
        values: PaddingValues = PaddingValues(
            horizontal = 24.dp,
            vertical = 14.dp
        ),
    ) = MyAIButtonStyle(
        backgroundColor = localColors.current.red800,
        contentColor = localColors.current.white,
        disableColor = localColors.current.ctaDisabled,
        disableContentColor = localColors.current.mediumGray,
        border = null,
        strokeColor = localColors.current.transparent,
        focusedBorderColor = localColors.current.red800,
        shape = ButtonDefaults.shape,
        values = values,
    )
}
