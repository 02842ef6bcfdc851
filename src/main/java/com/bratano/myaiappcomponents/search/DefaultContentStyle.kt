/*
 * Supplies the default ContentStyle for composition. Text colours are taken from
 * localColors.current at the moment it is called.
 */
package com.bratano.myaiappcomponents.search

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultContentStyle {
    @Composable
    fun defaultCardStyle(): ContentStyle {
        // Each text style copies a shared typography style and replaces its colour. The title and
        // underline text also replace their line height. All other font settings stay as in the
        // base style.
        return ContentStyle(
            imageShape = RoundedCornerShape(6.dp),
            imageHeight = 308.dp,
            linkIconSize = 14.dp,
            titleStyle = nunitoSansTypographyStyles.font20W700.copy(color = localColors.current.darkGray, lineHeight = 24.sp),
            descriptionStyle = nunitoSansTypographyStyles.font14W500.copy(color = localColors.current.mediumGray),
            underlineStyle = nunitoSansTypographyStyles.font14W600.copy(color = localColors.current.darkGray, lineHeight = (19.1).sp)
        )
    }
}
