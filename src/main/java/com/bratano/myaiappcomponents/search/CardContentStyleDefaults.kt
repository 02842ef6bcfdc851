/*
 * Builds the default CardContentStyle during composition. Colours are read from
 * localColors.current each time the function runs. Shapes, sizes and typography are fixed values.
 */
package com.bratano.myaiappcomponents.search

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object CardContentStyleDefaults {
    @Composable
    fun defaultCardContentStyle(): CardContentStyle {
        // Each text style copies a shared typography style and replaces only its colour. The link
        // text also pins its line height to 16.sp, while the title and description keep their base
        // line heights.
        return CardContentStyle(
            borderColor = localColors.current.borderColor,
            borderShape = RoundedCornerShape(6.dp),
            chipBgColor = localColors.current.white,
            iconSize = 64.dp,
            linkIconSize = 24.dp,
            titleStyle = nunitoSansTypographyStyles.font18W800.copy(color = localColors.current.textPrimary),
            descriptionStyle = nunitoSansTypographyStyles.font14W600.copy(color = localColors.current.textSecondary),
            linkTextStyle = nunitoSansTypographyStyles.font16W600.copy(color = localColors.current.textPrimary, lineHeight = 16.sp)
        )
    }
}
