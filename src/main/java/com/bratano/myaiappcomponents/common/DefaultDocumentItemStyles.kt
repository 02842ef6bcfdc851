package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Default styling values for DocumentItem
 * 
 * This file contains the default appearance values for the DocumentItem component.
 */
object DefaultDocumentItemStyles {
    
    /**
     * Default card style
     * - 1dp border
     * - Rounded corners (6dp radius)
     * - Card background color
     */
    val cardStyle: @Composable () -> CardStyle = {
        CardStyle(
            borderWidth = 1.dp,
            borderColor = LocalColors.current.borderColor,
            backgroundColor = LocalColors.current.cardWithBackground,
            shape = RoundedCornerShape(6.dp),
            progressColor = LocalColors.current.blue,
            progressTrackColor = LocalColors.current.transparent,
            progressErrorColor = LocalColors.current.red800,
            progressBarHeight = 4.dp,
            progressBarShape = RoundedCornerShape(2.dp)
        )
    }
    
    /**
     * Default text style for file name
     */
    val textStyleFileName: @Composable () -> TextStyle = {
        nunitoSansTypographyStyles.font12W600
            .copy(
                color = LocalColors.current.darkGray,
                lineHeight = 19.2.sp
            )
    }
    
    /**
     * Default text style for file size
     */
    val textStyleFileSize: @Composable () -> TextStyle = {
        nunitoSansTypographyStyles.font10W500
            .copy(
                color = LocalColors.current.mediumGray,
                letterSpacing = 0.5.sp,
                lineHeight = 13.sp
            )
    }
    
    /**
     * Default icon size modifier for document icon
     */
    val docIconModifier: Modifier = Modifier
        .size(40.dp)
    
    /**
     * Default icon size modifier for cross icon
     */
    val crossIconModifier: Modifier = Modifier
        .size(18.dp)
}
