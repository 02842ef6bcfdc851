/*
 * Builds the default ProfileViewStyle for a centred profile badge with a purple background, white
 * bold 24sp text and a zero-width border, reading colours from LocalColors.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultProfileViewStyle {
    /**
     * Composable because LocalColors.current is read here, so each call returns a new style
     * matching the colours of the theme in scope.
     */
    @Composable
    fun defaultProfileViewStyle(): ProfileViewStyle {
        return ProfileViewStyle(
            radius = 41.dp,
            shape = RoundedCornerShape(43.dp),
            profileBorderColor = LocalColors.current.borderColor,
            profileBorderWidth = 0.dp,
            profileBackgroundColor = LocalColors.current.purple700,
            alignment = Alignment.Center,
            profileTextStyle = nunitoSansTypographyStyles.font24W700,
            textColor = LocalColors.current.white
        )
    }
}
