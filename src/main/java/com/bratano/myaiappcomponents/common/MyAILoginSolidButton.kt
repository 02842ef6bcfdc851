package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.theme.localColors

object MyAILoginSolidButton {
    /**
     * Must be called in composition because colors come from localColors.current.
     */
    @Composable
    fun defaultButtonStyle(
        values: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 14.dp)
    ): MyAIButtonStyle {
        // Positional arguments follow named ones, so every named argument before them must stay in
        // its declared position.
        return MyAIButtonStyle(
            defaultPrimaryBackground = localColors.current.red800,
            defaultPrimaryContent = localColors.current.white,
            defaultSecondaryBackground = localColors.current.ctaDisabled,
            defaultSecondaryContent = localColors.current.mediumGray,
            defaultTertiaryBackground = localColors.current.transparent,
            defaultTertiaryContent = localColors.current.red800,
            null,
            null,
            ButtonDefaults.shape,
            0.dp,
            24.dp,
            contentPaddingValues = values,
        )
    }
}
