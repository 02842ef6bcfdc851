package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultProfileViewStyle {
    @Composable
    fun defaultProfileViewStyle(): ProfileViewStyle {
        // With height 41, a 43.dp corner radius is more than half the height, so the ends are
        // fully rounded. Border width 0 means borderColor has no visible effect.
        return ProfileViewStyle(
            height = 41,
            shape = RoundedCornerShape(43.dp),
            borderColor = LocalColors.current.borderColor,
            borderWidth = 0,
            backgroundColor = LocalColors.current.purple700,
            alignment = Alignment.Center,
            textStyle = nunitoSansTypographyStyles.font24W700,
            textColor = LocalColors.current.white
        )
    }
}
