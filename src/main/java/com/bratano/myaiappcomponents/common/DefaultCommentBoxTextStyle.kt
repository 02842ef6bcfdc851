package com.bratano.myaiappcomponents.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultCommentBoxTextStyle {
    @Composable
    fun commentTextStyle(): CommentBoxTextStyle {
        // Base text style from typography
        val baseStyle = nunitoSansTypographyStyles.font16W600
        
        // Create text style with default spacing and line height
        val defaultTextStyle = baseStyle.copy(
            letterSpacing = 0.5.sp,
            lineHeight = 20.sp
        )
        
        return CommentBoxTextStyle(
            textColor = LocalColors.current.darkGray,
            textStyle = defaultTextStyle
        )
    }

    @Composable
    fun focusedLabelStyle(): CommentBoxTextStyle {
        // Base text style from typography for focused state
        val baseStyle = nunitoSansTypographyStyles.font16W600
        
        return CommentBoxTextStyle(
            textColor = LocalColors.current.gray800,
            textStyle = baseStyle
        )
    }

    @Composable
    fun unfocusedLabelStyle(): CommentBoxTextStyle {
        // Base text style from typography for unfocused state
        val baseStyle = nunitoSansTypographyStyles.font12W500
        
        // Create text style with default spacing and line height
        val defaultTextStyle = baseStyle.copy(
            letterSpacing = 0.5.sp,
            lineHeight = 1.4.em
        )
        
        return CommentBoxTextStyle(
            textColor = LocalColors.current.gray800,
            textStyle = defaultTextStyle
        )
    }
}
