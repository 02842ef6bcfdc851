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
 * Default styling values for NoAttachmentsView
 * 
 * This file contains the default appearance values for the NoAttachmentsView component.
 */
object DefaultNoAttachmentsViewStyles {
    
    /**
     * Default icon modifier with fixed size
     * 
     * Size is set to 80dp (width) x 80dp (height)
     */
    val iconModifier: Modifier = Modifier
        .size(80.dp)  // Width and height set to 80dp
    
    /**
     * Default container style
     * 
     * Creates a bordered box with:
     * - 1dp border
     * - Border color: theme border color
     * - Background: card background color
     * - Rounded corners: 6.dp
     */
    val containerStyle: @Composable () -> NoAttachmentsViewStyle = {
        NoAttachmentsViewStyle(
            borderWidth = 1.dp,
            borderColor = LocalColors.current.borderColor,
            backgroundColor = LocalColors.current.cardWithBackground,
            shape = RoundedCornerShape(6.dp)
        )
    }
    
    /**
     * Default text style for the label
     * 
     * Typography:
     * - Line height: 32.74sp
     * - Font weight: 700 (BOLD)
     * - Color: Dark gray
     */
    val textStyleLabel: @Composable () -> TextStyle = {
        nunitoSansTypographyStyles.font24W700
            .copy(
                lineHeight = 32.74.sp,
                color = LocalColors.current.darkGray,
            )
    }
}
