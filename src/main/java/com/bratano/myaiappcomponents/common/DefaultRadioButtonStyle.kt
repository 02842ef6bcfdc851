package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Default style configuration for RadioButtonStyle component.
 *
 * These defaults can be used directly or customized for specific use cases.
 */
object DefaultRadioButtonStyle {

    @Composable
    fun defaultRadioButtonStyle(): RadioButtonStyle {
        // Text colour is read from LocalColors, so this must be called during composition and
        // follows the current theme. The padding applies on the start side only.
        return RadioButtonStyle(
            radioButtonSize = 20.dp,
            textStyle = nunitoSansTypographyStyles.font14W600.copy(
                color = LocalColors.current.darkGray
            ),
            paddingValue =  PaddingValues(start = 8.dp)
        )
    }
}
