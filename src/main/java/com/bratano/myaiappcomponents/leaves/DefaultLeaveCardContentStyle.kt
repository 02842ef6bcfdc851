/*
 * Builds the default Compose styles for a leave card: its text styles and icon sizes, a status
 * chip whose colors come from ChipStyleMapper, and the card's border, fill and shape. Each builder
 * is composable because it reads theme colors from localColors.current, so it can only be called
 * during composition.
 */
package com.bratano.myaiappcomponents.leaves

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.common.ChipStyle
import com.bratano.myaiappcomponents.common.DefaultChipStyle
import com.bratano.myaiappcomponents.common.rememberScreenWidthForFont
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultLeaveCardContentStyle {
    /**
     * Heading text uses darkGray and the underlined text uses textPrimary with a 16.37 sp line
     * height, while the button text keeps font14W600 unchanged.
     */
    @Composable
    fun defaultLeaveCardContentStyle(): LeaveCardContentStyle {
        return LeaveCardContentStyle(
            headingTextLeaveCardStyle = nunitoSansTypographyStyles.font12W600.copy(color = localColors.current.darkGray),
            buttonTextLeaveCardStyle = nunitoSansTypographyStyles.font14W600,
            underLineTextStyleLeaveCard = nunitoSansTypographyStyles.font12W700.copy(
                color = localColors.current.textPrimary,
                lineHeight = 16.37.sp
            ),
            clockIconSize = 36.dp,
            editIconSize = 24.dp,
            viewCommentsIconSize = 16.dp,
            viewDocumentsIconSize = 16.dp
        )
    }

    /**
     * The arguments to copy are positional, so they bind in ChipStyle's declared parameter order,
     * and reordering them would swap properties.
     */
    @Composable
    fun chipStyle(chipStatus:String): ChipStyle {
        val blankChipStyle = DefaultChipStyle.defaultChip()
        // The chip font size is the screen width times 0.0143, so a width of 360 gives about 5.15
        // sp.
        return blankChipStyle.copy(
            ChipStyleMapper.findBorderForStatus(chipStatus),
            1.dp,
            ChipStyleMapper.findBackgroundForStatus(chipStatus),
            ChipStyleMapper.findTextForStatus(chipStatus),
            localColors.current.transparent,
            nunitoSansTypographyStyles.font12W700.copy(
                // font size scales with the screen width
                fontSize = (rememberScreenWidthForFont().value * 0.0026 * 5.5).sp,
                letterSpacing = 0.2.sp,
                lineHeight = 16.sp
            ),
            nunitoSansTypographyStyles.font12W600,
            RoundedCornerShape(44.dp),
            PaddingValues(0.dp)
        )
    }
    @Composable
    fun defaultCardStyle(): CardStyle {
        return CardStyle(
            borderWidth = 1.dp,
            borderColor = localColors.current.lightGray100,
            cardColor = localColors.current.white,
            cardShape = RoundedCornerShape(6.dp)
        )
    }
}
