/*
 * Builds the default text styles and button style for the approval request card by copying shared
 * Nunito Sans typography and theme colors. defaultButtonStyle reads localColors.current, so it
 * must run during composition. Each call returns a new style object that callers can copy again.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.common.MyAIButtonStyle
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultApprovalRequestCardStyle {
    @Composable
    fun defaultApprovalRequestCardComponent(): ApprovalRequestCardStyle {
        // Only line height and letter spacing are overridden here, with no colors. userName and
        // pendingRequestValue share a 27.28 sp line height, and the other text styles use 16 sp.
        return ApprovalRequestCardStyle(
            userMail = nunitoSansTypographyStyles.font12W600.copy(
                lineHeight = 16.sp,
                letterSpacing = 0.2.sp
            ),
            userName = nunitoSansTypographyStyles.font20W800.copy(
                lineHeight = 27.28.sp,
            ),
            sapId = nunitoSansTypographyStyles.font12W600.copy(
                lineHeight = 16.sp,
            ),
            sapValue = nunitoSansTypographyStyles.font12W700.copy(
                lineHeight = 16.sp,
                letterSpacing = 0.2.sp,
            ),
            pendingRequestValue = nunitoSansTypographyStyles.font12W700.copy(
                lineHeight = 27.28.sp,
                letterSpacing = 0.2.sp,
            ),
            viewDetailLabel = nunitoSansTypographyStyles.font14W600.copy(
                lineHeight = 16.sp,
                letterSpacing = 0.2.sp,
            ),
            buttonTextStyle = nunitoSansTypographyStyles.font14W600,
            delegatedByTextStyle = nunitoSansTypographyStyles.font14W600
        )
    }

    @Composable
    fun defaultButtonStyle(): MyAIButtonStyle {
        // Starts from the shared solid button defaults and changes only colors and border width.
        // The enabled container and border both use ctaDisabled, while the disabled state pairs
        // white content with a mediumGray container.
        return MyAISolidButton.defaultButtonStyle()
            .copy(
                disabledContentColor = localColors.current.white,
                disabledContainerColor = localColors.current.mediumGray,
                containerColor = localColors.current.ctaDisabled,
                borderColor = localColors.current.ctaDisabled,
                borderStrokeWidth = 1.dp,

                )
    }
}
