/*
 * Renders a fixed-size tappable card with a country's flag glyph above its one-line name, plus a
 * preview showing it unselected on a dark backdrop. The card reads isSelected only to choose its
 * background and border colors and never changes that flag itself, so the caller must update the
 * data and recompose for the highlight to move. Taps pass the same CountryData back through
 * onClick.
 */
package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun CountryCard(countryData: CountryData, onClick: (CountryData) -> Unit) {
    val color = localColors.current

    // Modifier order matters: clipping before clickable keeps the ripple inside the rounded
    // corners. The border uses the same 6dp shape, so a selected card gets a ctaActive outline
    // while an unselected one keeps a transparent border of equal width, leaving the layout
    // unchanged.
    Column(
        modifier = Modifier
            .width(120.dp)
            .height(118.dp)
            .clip(RoundedCornerShape(6.dp)) // 👈 Clip first
            .clickable(role = Role.Button) {
                onClick(countryData)
            }
            .background(
                if (countryData.isSelected)
                    color.red100 else
                    color.white
            ) // Card background
            .border(
                1.dp,
                if (countryData.isSelected)
                    color.ctaActive else
                    color.transparent,
                shape = RoundedCornerShape(6.dp)
            ) // Border
            .padding(horizontal = 0.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(color = localColors.current.transparent),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ){
            // The flag is drawn as text whose size is given in dp and converted to sp with the
            // current density, so it ignores the user's font scale. The scale modifier enlarges it
            // only when drawn, not when measured, and the parent's CircleShape clip crops the
            // result to the 48dp circle.
            Text(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally)
                    .scale(1.95f,2.05f),
                text = countryData.countryFlag,
                fontSize = with(LocalDensity.current) { 38.dp.toSp() },
                fontFamily = FontFamily.Default,
                textAlign = TextAlign.Center
            )
        }

        // One line with ellipsis and 24.5dp side padding leaves about 71dp of text width in the
        // 120dp card (120 − 2 × 24.5), so long names are truncated.
        MyAiText(
            text = countryData.countryTitle,
            style = nunitoSansTypographyStyles.font16W600.copy(
                letterSpacing = 0.5.sp,
                lineHeight = 22.4.sp
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(horizontal = 24.5.dp)
        )
    }
}


// ✅ Preview for CountryCard
@Preview
@Composable
private fun CountryCardPreview() {
    Box(
        modifier = Modifier
            .background(localColors.current.gray800)
            .padding(20.dp)
    ) {
        CountryCard(
            countryData = CountryData(
                isSelected = false,
                countryTitle = "Afghanistan",
                countryImage = "",
                countryFlag = "🇦🇫",
                countryCode = "",
                countryDialCode = ""
            ),
            onClick = {}
        )
    }
}
