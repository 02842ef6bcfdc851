package com.bratano.myaiappcomponents.todo

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.MyAIButtonStyle
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultToDoCardStyle {
    /**
     * Copies the solid button default but overrides only the colors. Enabled and disabled
     * containers both use ctaDisabled, so only the content color (white versus mediumGray)
     * distinguishes the two states.
     */
    @Composable
    fun defaultButtonStyle(): MyAIButtonStyle = MyAISolidButton.defaultButtonStyle().copy(
        contentColor = localColors.current.white,
        disabledContentColor = localColors.current.mediumGray,
        containerColor = localColors.current.ctaDisabled,
        disabledContainerColor = localColors.current.ctaDisabled
    )

    /**
     * Most styles copy a preset and override lineHeight, for example 16.sp on font12 presets and
     * 27.28.sp on font20W800, sometimes adding 0.2.sp letterSpacing. buttonTextStyle and
     * delegatedByTextStyle keep their presets unchanged.
     */
    @Composable
    fun defaultToDoCardComponent(): ToDoCommonCardStyle =
        ToDoCommonCardStyle(
            userName = nunitoSansTypographyStyles.font20W800.copy(lineHeight = 27.28.sp),
            userMail = nunitoSansTypographyStyles.font12W600.copy(
                lineHeight = 16.sp,
                letterSpacing = 0.2.sp
            ),
            sapId = nunitoSansTypographyStyles.font12W600.copy(lineHeight = 16.sp),
            sapValue = nunitoSansTypographyStyles.font12W600.copy(lineHeight = 16.sp),
            pendingRequestValue = nunitoSansTypographyStyles.font12W700.copy(
                lineHeight = 27.28.sp,
                letterSpacing = 0.2.sp
            ),
            key = nunitoSansTypographyStyles.font12W500.copy(
                lineHeight = 16.sp,
                letterSpacing = 0.2.sp
            ),
            trainedBy = nunitoSansTypographyStyles.font20W800.copy(lineHeight = 27.28.sp),
            value = nunitoSansTypographyStyles.font12W700.copy(lineHeight = 16.37.sp),
            viewDetailLabel = nunitoSansTypographyStyles.font14W600.copy(
                lineHeight = 16.sp,
                letterSpacing = 0.2.sp
            ),
            buttonTextStyle = nunitoSansTypographyStyles.font14W600,
            delegatedByTextStyle = nunitoSansTypographyStyles.font12W600
        )

}
