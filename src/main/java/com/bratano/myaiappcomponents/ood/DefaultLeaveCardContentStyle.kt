/*
 * Builds default styles for leave list cards from theme colours and Nunito Sans typography. It
 * produces a status chip style whose colours come from ChipStyleMapper, the card surface as a
 * CardStyle, and the card's text styles and icon sizes as a LeaveCardContentStyle. Each factory is
 * composable because it reads LocalColors.current, and chipStyle also calls
 * rememberScreenWidthForFont, so all of them must be called from composition.
 */
package com.bratano.myaiappcomponents.ood

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.common.ChipStyle
import com.bratano.myaiappcomponents.common.DefaultChipStyle
import com.bratano.myaiappcomponents.common.rememberScreenWidthForFont
import com.bratano.myaiappcomponents.leaves.ChipStyleMapper
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Collection of default style factories for leave list cards.
 *
 * Provides ready-to-use defaults for card chrome, chip visuals,
 * and card content text styles.
 */
object DefaultLeaveCardContentStyle {

    @Composable
    /**
     * Returns chip style for status labels in leave cards.
     */
    fun chipStyle(chipStatus: String): ChipStyle {
        // Starts from DefaultChipStyle.defaultChip(), so any field not overridden keeps that
        // default. The one chipStatus string selects the background, label and border colours. The
        // label size is the screen width value × 0.0026 × 5.5, which is value × 0.0143; a value of
        // 840 gives about 12.0 sp. Letter spacing and the 16 sp line height stay fixed. The
        // sub-label is coloured transparent, so any sub-label text takes space but is not visible.
        return DefaultChipStyle.defaultChip().copy(
            chipShape = RoundedCornerShape(44.dp),
            labelTextStyle = nunitoSansTypographyStyles.font12W700.copy(
                fontSize = (rememberScreenWidthForFont().value * 0.0026 * 5.5).sp,
                letterSpacing = 0.2.sp,
                lineHeight = 16.sp
            ),
            containerColor = ChipStyleMapper.findBackgroundForStatus(chipStatus),
            borderWidth = 1.dp,
            labelColor = ChipStyleMapper.findTextForStatus(chipStatus),
            subLabelTextStyle = nunitoSansTypographyStyles.font12W600,
            subLabelColor = LocalColors.current.transparent,
            paddingValues = PaddingValues(horizontal = 0.dp),
            borderColor = ChipStyleMapper.findBorderForStatus(chipStatus)

        )
    }

    /**
     * Only the colours depend on the theme; the 1 dp border width and 6 dp corners are fixed.
     */
    @Composable
    /**
     * Returns the default style for leave card surface chrome.
     */
    fun defaultCardStyle(): CardStyle = CardStyle(
        borderWidth = 1.dp,
        borderColor = LocalColors.current.lightGray100,
        cardColor = LocalColors.current.white,
        cardShape = RoundedCornerShape(6.dp)
    )

    /**
     * Only the heading and underlined text get colours here; buttonTextLeaveCardStyle keeps
     * whatever colour font14W600 already carries. Icon sizes are in dp: 36 for the clock, 24 for
     * edit, and 16 for comments and documents.
     */
    @Composable
    /**
     * Returns default text styles used inside leave cards.
     */
    fun defaultLeaveCardContentStyle(): LeaveCardContentStyle = LeaveCardContentStyle(
        headingTextLeaveCardStyle = nunitoSansTypographyStyles.font12W600.copy(
            color = LocalColors.current.darkGray,
        ),
        buttonTextLeaveCardStyle = nunitoSansTypographyStyles.font14W600,
        underLineTextStyleLeaveCard = nunitoSansTypographyStyles.font12W700.copy(
            color = LocalColors.current.textPrimary,
            lineHeight = 16.37.sp,
        ),
        clockIconSize = 36.dp,
        editIconSize = 24.dp,
        viewCommentsIconSize = 16.dp,
        viewDocumentsIconSize = 16.dp,
    )
}
