package com.bratano.myAIApp.features.trips.presentation.ui.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultPopCardStyle {
    /**
     * Composable because colors come from localColors.current at the call site.
     * DefaultPopUpCardStyle reuses the border, background and shape built here.
     */
    @Composable
    fun defaultStyle(): PopCardStyle {
        // The card uses the theme's white background, a 1.dp border in the theme border color and
        // 6.dp rounded corners. Three of the text styles override lineHeight to 20.sp, and the
        // medium and small styles use their base styles unchanged.
        return PopCardStyle(
            borderColor = localColors.current.borderColor,
            borderWidth = 1.dp,
            backgroundColor =  localColors.current.white,
            shape = RoundedCornerShape(6.dp),
            textStyleMediumFont = nunitoSansTypographyStyles.font14W700,
            textStyleRegularFont = nunitoSansTypographyStyles.font10W600.copy(lineHeight = 20.sp),
            textStyleSmallFont = nunitoSansTypographyStyles.font12W700,
            textStyleBoldText = nunitoSansTypographyStyles.font12W600.copy(lineHeight = 20.sp),
            textStyleStopText = nunitoSansTypographyStyles.font10W500.copy(lineHeight = 20.sp)
        )
    }
}
