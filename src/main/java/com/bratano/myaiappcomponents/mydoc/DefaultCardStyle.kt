/*
 * Builds the default chip style and the request-document card style from the current theme colours
 * and Nunito Sans text styles. It also holds string constants for a card type and for visa
 * statuses. Both builders are @Composable because they read LocalColors.current, so they must be
 * called during composition and pick up whatever colour set is provided above them. All arguments
 * are passed by position, so each value's meaning depends on the parameter order of ChipStyle's
 * copy and of RequestDocCardStyle's constructor.
 */
package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.ChipStyle
import com.bratano.myaiappcomponents.common.DefaultChipStyle
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultCardStyle {

    // Card type and visa status values
    const val TYPE_PERSONAL = "Personal Visit"
    /**
     * The status values are uppercase with underscores, unlike TYPE_PERSONAL, which is a phrase
     * with spaces and mixed case.
     */
    const val VISA_STATUS_APPROVED = "APPROVED"
    /**
     * String equality with APPROVED does not match AUTO_APPROVED, so code that treats both as
     * approved has to check each one.
     */
    const val VISA_STATUS_AUTO_APPROVED = "AUTO_APPROVED"
    const val VISA_STATUS_PENDING = "PENDING"
    const val VISA_STATUS_REJECTED = "REJECTED"

    @Composable
    fun chipStyle(): ChipStyle {
        // Starts from defaultChip(), so only the fields passed here change. Because the values go
        // in by position, reordering ChipStyle's properties would silently move these colours,
        // sizes and styles onto other fields.
        return DefaultChipStyle.defaultChip().copy(
            LocalColors.current.white,
            1.dp,
            LocalColors.current.white,
            LocalColors.current.green800,
            LocalColors.current.transparent,
            nunitoSansTypographyStyles.font12W700.copy(
                lineHeight = 16.sp,
                letterSpacing = 0.2.sp
            ),
            nunitoSansTypographyStyles.font12W600,
            RoundedCornerShape(21.dp),
            PaddingValues(0.dp)
        )
    }

    @Composable
    fun defaultCardStyle(): RequestDocCardStyle {
        // Positional arguments: 38 dp and 1 dp first, then two colours, three text styles, a 6 dp
        // shape and two more text styles. The style right after the shape sets no colour, so it
        // keeps its base style's colour. The last style is the only one with an underline.
        return RequestDocCardStyle(
            38.dp,
            1.dp,
            LocalColors.current.lightGray100,
            LocalColors.current.white,
            nunitoSansTypographyStyles.font12W500.copy(
                color = LocalColors.current.mediumGray,
                lineHeight = 16.sp,
                letterSpacing = 0.2.sp
            ),
            nunitoSansTypographyStyles.font20W800.copy(
                color = LocalColors.current.darkGray,
                lineHeight = 27.28.sp,
                letterSpacing = 0.sp
            ),
            nunitoSansTypographyStyles.font14W600.copy(
                color = LocalColors.current.mediumGray,
                lineHeight = 20.sp,
                letterSpacing = 0.sp
            ),
            RoundedCornerShape(6.dp),
            nunitoSansTypographyStyles.font14W600.copy(
                lineHeight = 20.sp,
                letterSpacing = 0.2.sp
            ),
            nunitoSansTypographyStyles.font12W700.copy(
                color = LocalColors.current.darkGray,
                lineHeight = 16.37.sp,
                letterSpacing = 0.sp,
                textDecoration = TextDecoration.Underline
            )
        )
    }
}
