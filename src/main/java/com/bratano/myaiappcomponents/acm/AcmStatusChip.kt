/*
 * Renders a status chip whose colour comes from matching the given string against ChipStatus, and
 * defines shared text styles and a two-colour annotated text. AcmStatusChip resolves the constant,
 * asks getStatusColor for its colour and passes that colour to the ACM chip style of MyAiTextChip,
 * while the label shows the original string. AnnotatedText draws its text with textStyleBold and
 * reads both colours from LocalColors.
 */
package com.bratano.myaiappcomponents.acm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.MyAiTextChip
import com.bratano.myaiappcomponents.common.TextChipStyleDefaults
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun AcmStatusChip(
    modifier: Modifier = Modifier,
    statusString: String,
) {
    // The label keeps the caller's casing, but lookup is case-insensitive: "Approved" maps to
    // APPROVED. A string that matches no constant gets an unspecified colour.
    val status = ChipStatus.values().firstOrNull { it.name == statusString.uppercase() }

    MyAiTextChip(
        modifier = modifier,
        labelString = statusString,
        textChipStyle = TextChipStyleDefaults.defaultAcmTextChipStyle(status?.let { getStatusColor(it) } ?: Color.Unspecified),
    )
}

@Preview
@Composable
fun AcmStatusChipPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each sample uses mixed casing, so the previews also exercise the uppercase lookup.
        AcmStatusChip(modifier = Modifier, statusString = "Approved")
        AcmStatusChip(modifier = Modifier, statusString = "Rejected")
        AcmStatusChip(modifier = Modifier, statusString = "Pending")
        AcmStatusChip(modifier = Modifier, statusString = "Withdrawn")
    }
}

val textStyleTipStatusRegular: TextStyle =
    nunitoSansTypographyStyles.font12W700

/**
 * Copies font20W800 but sets letter spacing to zero and line height to 27.28 sp, and AnnotatedText
 * uses it.
 */
val textStyleBold: TextStyle =
    nunitoSansTypographyStyles.font20W800.copy(
        letterSpacing =
            0.sp,
        lineHeight = 27.28.sp,
    )

@Composable
fun AnnotatedText(text: String) {
    // Splits the text after its second character and inserts a space, so "AB12" renders as "AB" in
    // ctaActive, then a space, then "12" in darkGray. Text shorter than two characters makes
    // substring(0, 2) throw.
    val annotatedText =
        buildAnnotatedString {
            withStyle(style = SpanStyle(color = LocalColors.current.ctaActive)) {
                append(
                    text.substring(0, 2),
                ) // First two characters in the active CTA colour
            }
            append(" ") // Space between parts
            withStyle(style = SpanStyle(color = LocalColors.current.darkGray)) {
                append(
                    text.substring(2),
                ) // Remaining part of the text in dark gray
            }
        }
    Text(text = annotatedText, style = textStyleBold)
}

@Composable
fun getStatusColor(status: ChipStatus): Color {
    // REJECTED and DECLINED share the same red, and any constant not listed here gets
    // Color.Unspecified.
    return when (status) {
        ChipStatus.APPROVED -> Color(0xFF169A57)
        ChipStatus.REJECTED -> Color(0xFFDA0E29)
        ChipStatus.PENDING -> Color(0xFFC5970D)
        ChipStatus.WITHDRAWN -> Color(0xFFD37301)
        ChipStatus.DECLINED -> Color(0xFFDA0E29)
        else -> Color.Unspecified
    }
}
