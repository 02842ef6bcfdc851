/*
 * Supplies the default radio button look: a 20 dp button and a dark gray label, read from the
 * theme during composition.
 */
package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultRadioButtonStyle {

    @Composable
    fun defaultRadioButtonStyle(): RadioButtonStyle {
        return RadioButtonStyle(
            radioButtonSize = 20.dp,
            textStyle = nunitoSansTypographyStyles.font14W600.copy(color = localColors.current.darkGray),
            paddingValue = PaddingValues(
                start = 8.dp
            )
        )
    }
}
