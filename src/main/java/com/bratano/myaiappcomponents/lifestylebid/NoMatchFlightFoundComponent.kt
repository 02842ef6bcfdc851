/*
 * Shows an empty search result as a 220dp animation from a raw resource, with a centered title and
 * a centered description stacked below it. A null title or description is shown as empty text. A
 * null style falls back to a theme typography default. Colors come from LocalColors, so the
 * component must be composed under a provider of that local.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun NoMatchFlightFoundComponent(
    title: String? = null,
    description: String? = null,
    titleStyle: TextStyle? = null,
    subtitleStyle: TextStyle? = null,
) {
    // Read once per composition from the nearest LocalColors provider, so a theme change
    // recomposes both texts with new colors.
    val colors = LocalColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 65.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box fixes the slot at 220dp, so the text below starts at the same offset however the
        // animation view measures itself.
        Box(modifier = Modifier.size(220.dp)) {
            MyAITweenAnimView(
                modifier = Modifier.size(220.dp),
                animRes = R.raw.no_search_result
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // A null title becomes an empty string rather than dropping the text, so the spacers
        // around it keep the layout stable.
        MyAiText(
            text = title ?: "",
            style = titleStyle ?: nunitoSansTypographyStyles.font16W700.copy(letterSpacing = 0.sp),
            color = colors.textPrimary,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(8.dp))

        // 0.4em spacing is relative to the font size, e.g. 4.8sp at a 12sp size.
        MyAiText(
            text = description ?: "",
            style = subtitleStyle ?: nunitoSansTypographyStyles.font12W600.copy(letterSpacing = 0.4.em),
            color = colors.mediumGray,
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
fun NoMatchFlightFoundComponentPreview() {
    NoMatchFlightFoundComponent(
        title = "No Matching Flights Found!",
        description = "Try searching for a different flight number or change the date range"
    )
}
