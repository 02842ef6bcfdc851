/*
 * Builds the styles for a leave card: text styles and icon sizes for its content, a status chip
 * whose colors depend on a status string, and the card's border, fill and shape. Chip colors are
 * looked up through ChipStyleMapper, and the chip label's font size is recomputed from the screen
 * width on every call. All three functions are composable because they read theme colors or the
 * remembered screen width.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.common.ChipStyle
import com.bratano.myaiappcomponents.common.DefaultChipStyle
import com.bratano.myaiappcomponents.common.rememberScreenWidthForFont
import com.bratano.myaiappcomponents.leaves.ChipStyleMapper
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultLeaveCardContentStyle {
    @Composable
    fun defaultLeaveCardContentStyle(): ApprovedLeaveCardContentStyle {
        return ApprovedLeaveCardContentStyle(
            headingTextLeaveCardStyle = nunitoSansTypographyStyles.font12W600.copy(
                color = localColors.current.darkGray
            ),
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
     * Border, background and label colors are each resolved from chipStatus by ChipStyleMapper, so
     * any status string gets whatever that mapper returns. The sub-label is made transparent and
     * all padding is removed.
     */
    @Composable
    fun chipStyle(
        chipStatus: String,
    ): ChipStyle = with(ChipStyleMapper) {
        // The label font size is 0.0143 times the remembered screen width value. For example, a
        // value of 400 gives 0.0026 × 400 × 5.5 = 5.72 sp, so the chip text follows the screen
        // width instead of keeping the base style's size.
        DefaultChipStyle.defaultChip().copy(
            borderColor = findBorderForStatus(chipStatus),
            borderWidth = 1.dp,
            containerColor = findBackgroundForStatus(chipStatus),
            labelColor = findTextForStatus(chipStatus),
            subLabelColor = localColors.current.transparent,
            paddingValues = PaddingValues(0.dp),
            labelTextStyle = nunitoSansTypographyStyles.font12W700.copy(
                lineHeight = 16.sp,
                // Font size scales with the screen width
                fontSize = (0.0026 * rememberScreenWidthForFont().value * 5.5).sp,
                letterSpacing = 0.2.sp
            ),
            subLabelTextStyle = nunitoSansTypographyStyles.font12W600,
            chipShape = RoundedCornerShape(
                size = 44.dp,
            )
        )
    }

    @Composable
    fun defaultCardStyle(
    ): CardStyle {
        // Uses the same 1 dp lightGray100 border, white fill and 6 dp corners as
        // DefaultCardStyle.defaultCardStyle, but returns a CardStyle instead of an
        // AcmFlightCardStyle.
        return CardStyle(
            borderWidth = 1.dp,
            borderColor = localColors.current.lightGray100,
            cardColor = localColors.current.white,
            cardShape = RoundedCornerShape(6.dp)
        )
    }
}
