/*
 * Builds default chip and card styles for employee results during composition. chipStyle starts
 * from the shared text chip default and overrides a few fields. defaultEmployeeCardStyle builds a
 * fresh EmployeeCardStyle. Both read colours from localColors.current when called.
 */
package com.bratano.myaiappcomponents.search

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.common.TextChipStyle
import com.bratano.myaiappcomponents.common.TextChipStyleDefaults
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultEmployeeCardStyle {
    @Composable
    fun chipStyle(): TextChipStyle {
        // Any field not overridden below keeps the value from the shared chip default.
        val chipStyleDefault = TextChipStyleDefaults.defaultTextChipStyle()
        return chipStyleDefault.copy(
            backgroundColor = localColors.current.yellow100,
            horizontalPadding = 12.dp,
            textStyle = nunitoSansTypographyStyles.font12W700.copy(lineHeight = 16.sp)
        )
    }
    // Default style for EmployeeCardStyle
    @Composable
    fun defaultEmployeeCardStyle(): EmployeeCardStyle {
        // The name and department styles are passed in unchanged, so they keep the base
        // typography's colour. The white text colour is passed as its own separate field.
        return EmployeeCardStyle(
            borderColor = localColors.current.lightGray100,
            borderWidth = 1.dp,
            borderShape = RoundedCornerShape(6.dp),
            backgroundColor = localColors.current.cardWithBackground,
            imageHeight = 308.dp,
            nameStyle = nunitoSansTypographyStyles.font18W800,
            departmentStyle = nunitoSansTypographyStyles.font14W600,
            emailStyle = nunitoSansTypographyStyles.font16W500.copy(
                lineHeight = 16.sp
            ),
            functionStyle = nunitoSansTypographyStyles.font14W500.copy(
                lineHeight = 14.sp
            ),
            textColor = localColors.current.white,
        )
    }
}
